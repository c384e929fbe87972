package app.lockscreen;

/**
 * Shared ad state, kept by AdStateHolder.
 */
public class AdState {
}
