/*
 * Lists the unlock sound choices from a string array for the base choice list. A picked index is
 * stored in preferences and then played at once, so the user hears the choice right away.
 */
package app.lockscreen;

import com.cansystemgap.critic.R;

/**
 * Unlock sound choice: None or one of the two rings; a tap saves the sound and plays it.
 */
public class UnlockSoundActivity extends ChoiceListActivity
{
    public UnlockSoundActivity()
    {
        super(R.string.unlock_sound_title);
    }

    @Override
    String[] getChoices()
    {
        return getResources().getStringArray(R.array.unlock_sound);
    }

    @Override
    int getSavedChoice()
    {
        return Prefs.getUnlockSound(this);
    }

    @Override
    void saveChoice(int index)
    {
        Prefs.putInt(this, "key_unlokc_sound", index);
        KeepAliveService.playSound(this, index);
    }
}
