/*
 * A status row that shows a battery icon with a percentage and a signal icon with the operator
 * name. On attach it registers itself with the shared signal and battery monitors and starts them;
 * on detach it stops them. Monitor callbacks become handler messages 100 (arg1 is status, arg2 is
 * level) and 101 (carrying the signal strength). The static update methods redraw the child views
 * bound in onFinishInflate. showMore is decided from the SIM operator at inflate time, picks the
 * signal icon, and is copied into key_show_more.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Handler;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cansystemgap.critic.R;

public class SignalStrengthView extends RelativeLayout implements OnBatteryChangedListener,
		SignalStrengthListener {
 
	static final int[] signalIcons;
	static final int[] batteryIcons;
	Context context;
	ImageView batteryIcon;
	TextView batteryPercent;
	ImageView signalIcon;
	TextView operatorName;
	static final int[] chargingIcons;
	boolean showMore = true;

	private Handler handler = new SignalStrengthHandler(this);
	private BatteryMonitor batteryMonitor = BatteryMonitor.getInstance();
	SignalMonitor signalMonitor = SignalMonitor.getInstance();
	
	static {
		signalIcons = new int[] { R.drawable.pnomlyaivo, R.drawable.ngmwphqiif,
				R.drawable.jdgepinfuy, R.drawable.rishzxzcne, R.drawable.sdphahohqt };
		batteryIcons = new int[] { R.drawable.qvnqzvdzzh,
				R.drawable.zecxdrazyx, R.drawable.ackgyzblzd,
				R.drawable.lizoxdczmm,
				R.drawable.njqeecumyg,
				R.drawable.djhehfukzf, R.drawable.mheaxbnleb };
		chargingIcons = new int[] { R.drawable.abohmlfftv,
				R.drawable.tptevyktng,
				R.drawable.jxyznxjkfv,
				R.drawable.kxtkyhblhk,
				 R.drawable.rjquxzwzez,
				R.drawable.offbxhkquo, R.drawable.ehqclorqsa };
	}

	/**
	 * The level picks one of seven icons from the charging or the normal set: above 95 gives 6,
	 * above 85 gives 5, above 60 gives 4, above 35 gives 3, above 20 gives 2, above 10 gives 1,
	 * and anything else gives 0. For example, level 50 while charging gives chargingIcons[3] and
	 * the text "50%".
	 */
	static void updateBattery(SignalStrengthView view, int status, int level) {
		int[] icons;
		if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
			icons = chargingIcons;
		} else {
			icons = batteryIcons;
		}
		int icon = level > 95 ? icons[6]
				: level > 85 ? icons[5] : level > 60 ? icons[4] : level > 35 ? icons[3] : level > 20 ? icons[2] : level > 10 ? icons[1] : icons[0];
		view.batteryPercent.setText(new StringBuilder(String.valueOf(level)).append("%").toString());
		view.batteryIcon.setImageResource(icon);
	}

	static void updateSignal(SignalStrengthView view, SignalStrength strength) {
		// The icon is chosen by showMore alone.
		int icon = view.showMore ? R.drawable.rishzxzcne : R.drawable.sdphahohqt;
		view.signalIcon.setImageResource(icon);
		try {
			String operator = view.signalMonitor.getOperatorName();
			if (operator != null && !operator.equals("")) {
				// A saved key_operator_name overrides the network's name, which serves as its
				// default.
				String name = Prefs.getString(view.context, "key_operator_name", operator);
				// The name is fitted to half the screen width less 50; on a screen 1080 pixels
				// wide that is 490.
				String text = Prefs.fitText(view.operatorName.getPaint(), name,
						Prefs.getScreenWidth(view.context) / 2 - 50);
				view.operatorName.setText(text);
				view.operatorName.setVisibility(VISIBLE);
				view.signalIcon.setVisibility(VISIBLE);
			} else {
				view.operatorName.setVisibility(INVISIBLE);
				view.signalIcon.setVisibility(INVISIBLE);
				// With no operator name, the preference is also switched off, overriding what
				// onFinishInflate stored.
				Prefs.setBoolean(view.context, "key_show_more", false);
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	@Override
	public final void onBatteryChanged(int status, int level) {
		// Dropping any queued battery message first means only the newest reading waits to be
		// handled.
		handler.removeMessages(100);
		handler.obtainMessage(100, status, level).sendToTarget();
	}
	
	@Override
	public final void onSignalStrengthsChanged(SignalStrength strength){
		// Null readings are ignored; removeMessages(101) likewise keeps only the newest one
		// queued.
		if(strength!=null){
			handler.removeMessages(101);
			handler.obtainMessage(101, strength).sendToTarget();
		}
	}

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		signalMonitor.setListener(this);
		batteryMonitor.setListener(this);
		
		signalMonitor.start(context);
		batteryMonitor.start(context);
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		try {
			batteryMonitor.stop(context);
			signalMonitor.stop();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public SignalStrengthView(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
	}

	protected void onFinishInflate() {
		super.onFinishInflate();
		Typeface typeface = (Prefs.getTypeface(context));
		batteryIcon = (ImageView) findViewById(R.id.ugrkzslsdi);
		batteryPercent = (TextView) findViewById(R.id.ekpgdlcwuk);
		batteryPercent.setVisibility(Prefs.getBoolean(context, "key_battery_percent",
				true) ? VISIBLE : GONE);
		
		signalIcon = (ImageView) findViewById(R.id.vaktsfvbnf);
		operatorName = (TextView) findViewById(R.id.mfiiddwvhu);
		operatorName.setTypeface(typeface);
		
		batteryPercent.setTypeface(typeface);
	
		// Any failure reading the SIM operator, such as the telephony service being absent, turns
		// showMore off.
		try {
			TelephonyManager telephony = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String simOperator = telephony.getSimOperator();
			// these SIM operator codes turn the extra signal display off
			if (simOperator != null) {
				if (simOperator.equals("46000") || simOperator.equals("46002")) {
					showMore = false;
				} else if (simOperator.equals("46001")) {
					showMore = false;
				} else if (simOperator.equals("46003")) {
					showMore = false;
				}
			}
		} catch (Exception exc) {
			showMore = false;
			exc.printStackTrace();
		}

		Prefs.setBoolean(context, "key_show_more",
				showMore);
	}
}
