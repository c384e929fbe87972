/*
 * Holds the one shared AdUtils instance, created when this class loads, which AdUtils.shared
 * returns.
 */
package app.lockscreen;

class AdManagerSingleton {

    public static AdUtils instance = new AdUtils();

    private AdManagerSingleton() {
    }
}
