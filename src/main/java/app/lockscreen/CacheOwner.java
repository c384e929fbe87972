package app.lockscreen;

/**
 * The owner of an LruMap cache.
 */
interface CacheOwner {
}
