/*
 * Returns Object, so callers never have to name the platform provider type.
 */
package app.lockscreen;

/**
 * Makes the platform node provider for a compat provider.
 */
abstract class FactoryBase {
    abstract Object createProvider(NodeProvider provider);
}
