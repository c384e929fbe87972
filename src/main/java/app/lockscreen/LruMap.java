/*
 * Access-ordered map that holds at most maxEntries keys and evicts the least recently used one on
 * overflow.
 */
package app.lockscreen;

import java.util.LinkedHashMap;
import java.util.Map;

// support access-order
final class LruMap extends LinkedHashMap
{
    private final int maxEntries;

    LruMap(CacheOwner cacheOwner, int initialCapacity, float loadFactor, boolean accessOrder, int maxEntries)
    {
        super(initialCapacity, 0.75F, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest)
    {
        // This is checked after each insert. With maxEntries 3, adding a fourth key makes size 4,
        // so the eldest is removed and size returns to 3.
        return size() > maxEntries;
    }
}
