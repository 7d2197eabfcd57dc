/*
 * Builds a mutable HashMap that already holds the one given key and value, ready for callers to
 * add more.
 */
package androidx.constraintlayout.core.motion;

import java.util.HashMap;

/** Outlined one-entry map creation. */
public final class MapUtils {
    public static <K, V> HashMap<K, V> newHashMap(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
