package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.download.StringFog;

public class UnboundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException(StringFog.decrypt(new byte[]{},new byte[]{}));
    }
}
