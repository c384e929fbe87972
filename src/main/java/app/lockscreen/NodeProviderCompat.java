/*
 * Keeps an untyped provider reference; getProvider returns the same object given at construction.
 */
package app.lockscreen;

/**
 * Holds a platform node provider.
 */
class NodeProviderCompat {
    private final Object provider;

    NodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    Object getProvider() {
        return provider;
    }
}
