/*
 * Abstract builder contract: set a target, optionally with an extra string, and report a version
 * and a priority.
 */
package app.lockscreen;

public abstract class AdRequestBuilder {
    public abstract AdRequestBuilder setTarget(AdTarget paramAdTarget);

    public abstract AdRequestBuilder setTarget(AdTarget paramAdTarget, String paramString);

    public abstract int getVersion();

    public abstract int getPriority();
}
