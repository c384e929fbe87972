/*
 * Choice list of lock texts: getChoices copies each entry of R.array.lock_text out as a string,
 * getSavedChoice reads key_lock_text_style with 0 as default, and saveChoice stores the index,
 * then replaces key_lock_text.
 */
package app.lockscreen;

import android.content.res.TypedArray;

import com.cansystemgap.critic.R;

/**
 * Lock text choice from R.array.lock_text; a tap saves its index and puts the text on the lock
 * screen.
 */
public class LockTextActivity extends ChoiceListActivity
{
    public LockTextActivity()
    {
        super(R.string.lock_text_settings_title);
    }

    @Override
    String[] getChoices()
    {
        TypedArray texts = getResources().obtainTypedArray(R.array.lock_text);
        String[] choices = new String[texts.length()];
        for (int i = 0; i < choices.length; i++)
            choices[i] = texts.getString(i);
        // Recycled only after every string has been read out.
        texts.recycle();
        return choices;
    }

    @Override
    int getSavedChoice()
    {
        return Prefs.getInt(this, "key_lock_text_style", 0);
    }

    @Override
    void saveChoice(int index)
    {
        Prefs.putInt(this, "key_lock_text_style", index);
        // Runs after the index is stored; any custom text in key_lock_text is overwritten by the
        // default text resource that Prefs picks.
        Prefs.setString(this, "key_lock_text", getString(Prefs.getDefaultLockTextRes(this)));
    }
}
