package app.lockscreen;

/**
 * Base of the Jelly Bean view compat implementation.
 */
class JellyBeanViewCompat {
}
