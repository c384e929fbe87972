/*
 * Package-private subclass of JellyBeanViewCompat that adds nothing beyond a no-argument
 * constructor.
 */
package app.lockscreen;

final class DefaultTransitionImpl extends JellyBeanViewCompat {
    DefaultTransitionImpl() {
    }
}
