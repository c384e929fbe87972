/*
 * Adapts a DeferredTask to Runnable: run simply calls the task's execute.
 */
package app.lockscreen;

final class DeferredRunner implements Runnable
{
    private DeferredTask target;

    DeferredRunner(DeferredTask task)
    {
        target = task;
    }

    @Override
    public final void run()
    {
        target.execute();
    }
}
