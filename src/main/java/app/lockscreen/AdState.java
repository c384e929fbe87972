package app.lockscreen;

/**
 * Shared ad state, kept by InstanceHolder2.
 */
public class AdState {
}
