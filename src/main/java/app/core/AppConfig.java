package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

import com.android.MyEncode;
import com.android.download.StringFog;
import com.android.download.log.FlurryUtils;
import com.android.download.log.Sourcefrom;
import com.android.download.okhttp3.yt.YTManager;
import com.android.download.untils.Constants;
import com.android.download.untils.SetBean;
import com.android.download.untils.Utils;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class AppConfig extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    private static AppConfig mInstance;
    public static AppLovinSdk appLovinSdk = null;
    public static boolean normalUser = true;
    public static SetBean config = new SetBean();
    public static int openAbsoluteShow = 0;

    public static MediatorLiveData<Boolean> applovinInitLiveData = new MediatorLiveData<>();

    private Activity topActivity = null;
    private int activityCnt = 0;

    private void enableDebugMaxAd() {
    }

    public static AppConfig getInstance() {
        if (mInstance != null) {
            return mInstance;
        } else {
            return get();
        }
    }


    public boolean canShowAd() {
        boolean rs = isForeground();
        if (rs) {
            Activity activity = getTopActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                rs = false;
            }
        }
        return rs;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public boolean isForeground() {
        return activityCnt > 0;
    }

    public boolean isWifiProxy() {
        String proxyAddress = System.getProperty(StringFog.decrypt(new byte[]{},new byte[]{}));
        String sPort = System.getProperty(StringFog.decrypt(new byte[]{},new byte[]{}));
        if (sPort == null) sPort = StringFog.decrypt(new byte[]{},new byte[]{});
        int proxyPort = Integer.parseInt(sPort);

        String pacProxyAddress = System.getProperty(StringFog.decrypt(new byte[]{},new byte[]{}));
        String sPacPort = System.getProperty(StringFog.decrypt(new byte[]{},new byte[]{}));
        if (sPacPort == null) sPacPort = StringFog.decrypt(new byte[]{},new byte[]{});
        int pacProxyPort = Integer.parseInt(sPacPort);

        if ((!TextUtils.isEmpty(proxyAddress) && proxyPort > 0) || (!TextUtils.isEmpty(pacProxyAddress) && pacProxyPort > 0)) {
            return true;
        }
        return false;
    }

    @Override
    protected void mainProcessOnCreate() {
        mInstance = this;
        super.mainProcessOnCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!getPackageName().equals(Application.getProcessName())) {
                WebView.setDataDirectorySuffix(Application.getProcessName());
            }
        }


        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        registerActivityLifecycleCallbacks(this);

        // AppLovin SDK init
        AppLovinSdkSettings settings = new AppLovinSdkSettings(this);

        appLovinSdk = AppLovinSdk.getInstance(MyEncode.sdkKey, settings, this);
        appLovinSdk.setMediationProvider(StringFog.decrypt(new byte[]{},new byte[]{}));
        appLovinSdk.initializeSdk((AppLovinSdkConfiguration config) -> {
            applovinInitLiveData.postValue(true);
        });

        FlurryUtils.initMixpanel(this);
        YTManager.getInstance().init(this);


        enableDebugMaxAd();

        int selectedIndex = Constants.getSelectedIndex();
        if (selectedIndex == -1) {
            boolean isRisky = Utils.isRiskyDevice(this);
            selectedIndex = isRisky ? 0 : 1;
            Constants.setSelectedIndex(selectedIndex);
        }
        normalUser = (selectedIndex > 0);

        Sourcefrom.initConstants();

        config = Constants.getSetBean();
        if (config == null) {
            config = new SetBean();
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (Sourcefrom.isVpnActive() || Sourcefrom.isAllowed()) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCnt++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCnt--;
        if (activityCnt <= 0) {
            topActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
