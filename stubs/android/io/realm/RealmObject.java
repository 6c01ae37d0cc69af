/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's native library cannot load on the JVM).
 * Model classes extend it; the in-memory io.realm.Realm stand-in stores their field values.
 */
package io.realm;

public abstract class RealmObject {
}
