/*
 * A four-digit PIN pad whose behaviour depends on the requestCode extra. Mode 1 sets a new
 * password by asking for it twice, mode 2 checks the password and then clears it, mode 3 sets one
 * if none is stored or clears it on a match, and any other mode checks it to unlock. Each digit
 * tap appends to input and fills one dot, and the fourth digit triggers the check for the current
 * mode. Failed or partial outcomes post resetRunnable after 100 ms. Backing out, or deleting with
 * nothing typed, leaves through proceed.
 */
package app.lockscreen;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cansystemgap.critic.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PasswordActivity extends Activity implements View.OnClickListener,
		Animation.AnimationListener {
	/**
	 * Holds the digits typed so far; onClick changes it only together with enteredCount, one
	 * character per count.
	 */
	StringBuffer input;
	
	int enteredCount;
	private boolean pendingLaunch;
	private static final int[] digitIds;
	private static final int[] dotIds;
	private Runnable resetRunnable;
	private TextView hintText;
	private TextView deleteButton;
	private Handler handler;
	/**
	 * Stays -1 when the launching intent has no requestCode extra; 1, 2 and 3 select the set,
	 * clear and toggle flows in onClick.
	 */
	private int mode = -1;
	/**
	 * Holds the first of the two entries made when setting a password; while it is empty, the next
	 * full entry counts as the first one.
	 */
	private String firstEntry = "";
	ArrayList dotViews;

	static {
		digitIds = new int[] { R.id.afivdazavs, R.id.uvclimevrv,
				R.id.sppemethnk, R.id.ecmoucjtlo, R.id.dicqvnycto,
				R.id.legseyueiq, R.id.yycuqohpix, R.id.sarxgzysrd,
				R.id.dzhhqwqpfj, R.id.gdvoqpbqql };
		dotIds = new int[] { R.id.uxukignxkr, R.id.amyhkyzmap,
				R.id.tklosfpued, R.id.lpusztnulv };
	}

	public PasswordActivity() {
		handler = new Handler();
		resetRunnable = new ViewResetTask(this);
		input = new StringBuffer();
		dotViews = new ArrayList();
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * A mismatch keeps firstEntry, so a later attempt is compared with the same first entry rather
	 * than starting over. For example, 1234 then 1243 shows the mismatch text, and a further 1234
	 * saves the password.
	 */
	private void handleCompletePassword() {
		if ("".equals(firstEntry)) {
			firstEntry = input.toString();
			hintText.setText(R.string.ecmvvygjuu);
		} else {
			if (!input.toString().equals(firstEntry)) {
				hintText.setText(R.string.yxwjapdzls);

			} else {
				savePassword(true);
				Prefs.openActivity(this, GallerySettingsActivity.class,
						true);
				return;
			}
		}
		scheduleReset();
	}

	static void resetCount(PasswordActivity activity, int count) {
		activity.enteredCount = 0;
	}

	/**
	 * Passing false stores an empty string, which clears the password.
	 */
	private void savePassword(boolean add) {
		String str = "";
		if (add) {
			str = firstEntry;
		}
		Prefs.setString(this, "key_password", str);
	}

	private boolean checkPassword(String pass) {
		return Prefs.getString(this, "key_password", "").equals(
				pass);
	}

	private void scheduleReset() {
		handler.postDelayed(resetRunnable, 100L);
	}

	/**
	 * Setting pendingLaunch lets onAnimationEnd repeat this same launch if an animation this
	 * activity listens to ends later.
	 */
	private void proceed() {
		pendingLaunch = true;
		Class cls;
		if (mode == -1) {
			cls = GallerySettingsActivity.class;
		} else {
			cls = LockScreenActivity.class;
		}
		Prefs.openActivity(this, cls, true);
	}

	public void onAnimationEnd(Animation animation) {
		if (pendingLaunch) {
			Class cls;
			if (mode == -1) {
				cls = GallerySettingsActivity.class;
			} else {
				cls = LockScreenActivity.class;
			}
			Prefs.openActivity(this, cls, true);
		}
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onBackPressed() {
		proceed();
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.lklfmknlrm:
			// With nothing typed, the delete button acts as cancel and leaves the screen.
			if (enteredCount == 0) {
				proceed();
			} else {
				// Index enteredCount - 1 is the most recently filled dot, so it goes back to the
				// empty image along with the last character.
				input.deleteCharAt(input.length() - 1);
				((ImageView) dotViews.get(enteredCount - 1))
						.setImageResource(R.drawable.xjcrbbnbph);
				enteredCount--;
				if (enteredCount == 0) {
					deleteButton.setText(R.string.mfxlqoriqw);
				}
			}
			break;
		default:
			if (enteredCount < dotIds.length) {
				deleteButton.setText(R.string.lfugwwrmdz);
				input.append(((Button) view).getText());
				((ImageView) dotViews.get(enteredCount))
						.setImageResource(R.drawable.zxdbytyyqq);
				enteredCount++;
			} else {
				// A tap while a full entry waits for its reset adds nothing and is not
				// checked again.
				break;
			}
			// Reaching four digits (dotIds.length) runs the check for the current mode.
			if (enteredCount >= dotIds.length) {
				switch (mode) {
				case 1:
					handleCompletePassword();
					break;
				case 2:
					// Mode 2: a correct entry clears the password and returns RESULT_OK to the
					// caller.
					if (checkPassword(input.toString())) {
						savePassword(false);
						setResult(RESULT_OK);
						finish();
					} else {
						hintText.setText(R.string.yxwjapdzls);
						scheduleReset();
					}
					break;
				// Mode 3: with no stored password, this entry starts setting one. Otherwise a
				// match clears the password, and in both cases the pad is reset, so a wrong entry
				// shows no message.
				case 3:
					if ("".equals(Prefs.getString(this, "key_password",
							""))) {
						handleCompletePassword();
					} else {
						if (checkPassword(input.toString())) {
							firstEntry = "";
							savePassword(false);
						}
						scheduleReset();
					}
					break;
				default:
					// Any other mode, including -1, opens LockScreenActivity on a match.
					if (checkPassword(input.toString())) {
						Prefs.openActivity(this, LockScreenActivity.class,
								true);
					} else {
						hintText.setText(R.string.tolnbgcirj);
						scheduleReset();
					}
					break;
				}
			}
			break;
		}
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.jllrvntfvu);
		// Alpha 153 of 255 gives a black overlay at about 60% opacity.
		findViewById(R.id.bwvpnmeiad).setBackgroundColor(
				Color.argb(153, 0, 0, 0));
		// The default of 1 is never used, because the extra's presence is checked first.
		if (getIntent().hasExtra("requestCode")) {
			mode = getIntent().getIntExtra("requestCode", 1);
		}
		hintText = ((TextView) findViewById(R.id.ufsctammwl));
		deleteButton = ((TextView) findViewById(R.id.lklfmknlrm));
		findViewById(R.id.lklfmknlrm).setOnClickListener(this);
		for (int i = 0; i < digitIds.length; i = i + 1) {
			((Button) findViewById(digitIds[i])).setOnClickListener(this);
		}
		// dotViews keeps the order of dotIds, so dot i stands for digit i.
		for (int i = 0; i < dotIds.length; i = i + 1) {
			dotViews.add((ImageView) findViewById(dotIds[i]));
		}
	}
}
