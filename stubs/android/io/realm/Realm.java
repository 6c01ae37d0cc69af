/*
 * Stand-in for Realm's io.realm.Realm (Realm's native library cannot load on the JVM and its
 * bytecode step does not run under Maven). A small working replacement of the members the app
 * calls: objects are kept in memory for the life of the process, copyToRealmOrUpdate copies an
 * object in (replacing the row with the same @PrimaryKey), where() runs real queries, and writes
 * must happen inside beginTransaction/commitTransaction as with Realm. An instance belongs to the
 * thread that opened it.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<>();
    private static boolean initialized;
    /** Bumped on every change, so live RealmResults know to run their query again. */
    static int version;

    private final Thread owner = Thread.currentThread();
    private boolean inTransaction;

    private Realm() {
    }

    /**
     * The context is ignored in this stub and nothing is kept on disk, unlike Realm, which uses
     * the context to set up its file storage.
     */
    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // One instance is kept per thread and calls are not counted, so every call on a thread
        // gives the same object; Realm counts each call and expects a matching close().
        Realm realm = INSTANCES.get();
        if (realm == null) {
            realm = new Realm();
            INSTANCES.set(realm);
        }
        return realm;
    }

    void checkThread() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        checkThread();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkThread();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        inTransaction = false;
        synchronized (Realm.class) {
            version++;
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void refresh() {
        checkThread();
        synchronized (Realm.class) {
            version++;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkThread();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkThread();
        checkInTransaction();
        synchronized (Realm.class) {
            TABLES.remove(clazz);
            version++;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkThread();
        checkInTransaction();
        Class<E> clazz = (Class<E>) object.getClass();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        synchronized (Realm.class) {
            List<RealmObject> table = TABLES.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                TABLES.put(clazz, table);
            }
            Object id = value(key, object);
            for (RealmObject stored : table) {
                if (id == null ? value(key, stored) == null : id.equals(value(key, stored))) {
                    copyFields(object, stored);
                    version++;
                    // Rows handed back are plain objects. Setting their fields outside a
                    // transaction changes the stored data with no error, where Realm throws.
                    // Fields that hold other objects or lists are shared by reference, not copied
                    // in as Realm copies them.
                    return (E) stored;
                }
            }
            E copy;
            try {
                copy = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("A RealmObject needs a public no-argument constructor: " + clazz, e);
            }
            copyFields(object, copy);
            table.add(copy);
            version++;
            return copy;
        }
    }

    /** The stored rows of a class, in insertion order (a snapshot). */
    static synchronized List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> table = TABLES.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not refer to a class field in " + clazz.getSimpleName());
    }

    static Object value(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    f.set(to, f.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
