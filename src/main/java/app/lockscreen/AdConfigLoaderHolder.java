/*
 * Java class loading creates the instance once, on the first access to the holder.
 */
package app.lockscreen;

/**
 * Holds the single AdConfigLoader, created on class load.
 */
class AdConfigLoaderHolder {
    static final AdConfigLoader instance = new AdConfigLoader();
}
