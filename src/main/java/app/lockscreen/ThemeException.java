/*
 * An unchecked exception carrying only a message, so methods that throw it need not declare it.
 */
package app.lockscreen;

import android.util.AndroidRuntimeException;

final class ThemeException extends AndroidRuntimeException
{

    public ThemeException(String s)
    {
        super(s);
    }
}
