/*
 * Runnable that clears a PasswordActivity's entry: it resets the activity's count to zero, empties
 * the input buffer and sets every dot view back to one drawable.
 */
package app.lockscreen;

import android.widget.ImageView;

import com.cansystemgap.critic.R;

import java.util.ArrayList;

final class ViewResetTask implements Runnable {

    private PasswordActivity owner;

    ViewResetTask(PasswordActivity owner) {
        this.owner = owner;
    }

    @Override
	public final void run() {
        PasswordActivity.resetCount(owner, 0);
        owner.input.delete(0, owner.input.length());
        
        // The cast requires dotViews to hold only ImageViews.
        for (ImageView dotView: (ArrayList<ImageView>) owner.dotViews) {
            dotView.setImageResource(R.drawable.xjcrbbnbph);
        }
    }
}
