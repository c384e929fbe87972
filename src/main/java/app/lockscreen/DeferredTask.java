/*
 * One method with no arguments and no result; any state the work needs lives in the implementing
 * object.
 */
package app.lockscreen;

/**
 * Work that DeferredRunner runs later.
 */
interface DeferredTask {
    void execute();
}
