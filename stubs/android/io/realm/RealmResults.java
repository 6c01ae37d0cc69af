/*
 * Stand-in for Realm's io.realm.RealmResults (Realm's native library cannot load on the JVM).
 * A live list, as in Realm: it runs its query again whenever the in-memory io.realm.Realm
 * stand-in has changed since it last looked, so rows added later show up in a list held earlier.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery.Condition condition;
    private List<E> rows;
    private int seenVersion = -1;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery.Condition condition) {
        this.realm = realm;
        this.clazz = clazz;
        this.condition = condition;
    }

    private List<E> rows() {
        realm.checkThread();
        synchronized (Realm.class) {
            if (rows == null || seenVersion != Realm.version) {
                rows = RealmQuery.run(clazz, condition);
                seenVersion = Realm.version;
            }
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }
}
