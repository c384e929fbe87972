/*
 * Launch activity that sets up analytics, ad configuration, crash reporting and the ad helpers,
 * and can schedule a delayed startup interstitial. It then starts the configured start activity
 * for a result and preloads the startup ad placement. When the started activity returns, this one
 * finishes too. Resume and pause are relayed to the analytics agent and the ad helper, and a back
 * press proceeds only when the ad helper returns true.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.playhaven.android.Placement;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {

    private RelativeLayout layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout();


        // The configuration loads come first because the startup-interstitial check and
        // getStartClass below both read from AdConfigLoader.
        MobclickAgent.updateOnlineConfig(this);
        AdConfigLoader.shared().init(this);
        AnalyticsHelper.init(this);
        AppState.init(this);
        CrashHelper.init(this);
        AdUtils.init(this);
        AdUtils.shared().init(this);

        if(AdConfigLoader.shared().isShowStartupIntersitial()){
            AdUtils.showDelayAd();
        }


        // The screen to open comes from the ad config loader. Request code 0 is not checked on
        // return, so any result finishes the splash.
        Intent intent = new Intent(this, AdConfigLoader.shared().getStartClass());
        startActivityForResult(intent, 0);

        showUpSightIfLoaded();
    }

    //shows if it has been loaded.
    private void showUpSightIfLoaded() {
        // The placement uses the start tag from the loader's ad config. preload only fetches it,
        // and any showing is left to PlacementListener.
        Placement placement = new Placement(AdConfigLoader.shared().getUpsightConfig().getPlacementTag_start());
        placement.setListener(new PlacementListener(this, this));
        placement.preload(this);
    }

    private void initLayout() {
        layout = new RelativeLayout(this);
        addContentView(layout, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Calling finish here ends the splash as soon as the started activity returns, whatever
        // result it reports.
        finish();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AdUtils.shared().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        AdUtils.shared().onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onBackPressed(){
        if(AdUtils.shared().onBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("zglog", "on destroy MyActivity");
        super.onDestroy();
    }


}
