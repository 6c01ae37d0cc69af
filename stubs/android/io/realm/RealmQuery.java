/*
 * Stand-in for Realm's io.realm.RealmQuery (Realm's native library cannot load on the JVM).
 * Builds the condition the app writes (equalTo, beginGroup/endGroup, or) and answers it for real
 * over the objects the in-memory io.realm.Realm stand-in holds. As in Realm, conditions in a row
 * are AND-ed and or() starts the next alternative of the current group.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    interface Condition {
        boolean test(Object row);
    }

    /** One group: alternatives OR-ed together, each a list of AND-ed conditions. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Condition c) {
            alternatives.get(alternatives.size() - 1).add(c);
        }

        @Override
        public boolean test(Object row) {
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition c : all) {
                    if (!c.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Group root = new Group();
    private final Deque<Group> open = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        open.push(root);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        final Field f = Realm.field(clazz, fieldName);
        open.peek().add(row -> {
            Object v = Realm.value(f, row);
            if (v == null || value == null) {
                return v == value;
            }
            return v instanceof Number && ((Number) v).longValue() == value.longValue();
        });
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        open.peek().add(g);
        open.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (open.size() < 2) {
            throw new UnsupportedOperationException("Unbalanced endGroup()");
        }
        open.pop();
        return this;
    }

    public RealmQuery<E> or() {
        Group g = open.peek();
        if (g.alternatives.get(g.alternatives.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        g.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkThread();
        if (open.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        return new RealmResults<>(realm, clazz, root);
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> run(Class<E> clazz, Condition condition) {
        List<E> out = new ArrayList<>();
        for (RealmObject row : Realm.rows(clazz)) {
            if (condition.test(row)) {
                out.add((E) row);
            }
        }
        return out;
    }
}
