package app.core;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.android.download.StringFog;
import com.android.download.untils.Utils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.FileInputStream;
import java.io.InputStreamReader;

public abstract class BaseApplication extends MultiDexApplication {

    private static BaseApplication sApplication;

    public static <T extends Application> T get() {
        return (T) sApplication;
    }

    private boolean isInMainProcess() {
        int pid = android.os.Process.myPid();
        FileInputStream in = null;
        InputStreamReader reader = null;
        try {
            in = new FileInputStream(StringFog.decrypt(new byte[]{},new byte[]{}) + pid + StringFog.decrypt(new byte[]{},new byte[]{}));

            // 读取进程名
            reader = new InputStreamReader(in);
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = reader.read()) > 0) {
                sb.append((char) c);
            }
            // 判断是否为主进程
            if (sb.toString().equals(getPackageName())) {
                return true;
            }
        } catch (Exception e) {
            // Ignore
        } finally {
            Utils.closeQuietly(reader);
            Utils.closeQuietly(in);
        }
        return false;
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Leyy/BHYY;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        initOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }

    public static void initOnCreate(BaseApplication application) {
        application.superOnCreate();
        sApplication = application;
        if (application.isInMainProcess()) {
            application.mainProcessOnCreate();
        } else {
            application.otherProcessOnCreate();
        }
    }

    protected void mainProcessOnCreate() {

    }

    protected void otherProcessOnCreate() {

    }

}
