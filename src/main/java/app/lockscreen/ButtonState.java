/*
 * Pairs a button label resource with an enabled flag; Gone carries -1 instead of a resource id, so
 * its label must not be looked up.
 */
package app.lockscreen;

import com.cansystemgap.critic.R;

enum ButtonState
{
    Cancel(android.R.string.cancel, true),
    CancelDisabled(android.R.string.cancel, false),
    Retry(R.string.jhtfknjmwu, true),
    RetryDisabled(R.string.jhtfknjmwu, false),
    Gone(-1, false);

    final int labelRes;
    final boolean enabled;

    ButtonState(int i, boolean enabled)
    {
        this.labelRes = i;
        this.enabled = enabled;
    }
}
