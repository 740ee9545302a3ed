// Plain stand-in for the JPush push service's common service, which the app subclasses and
// declares in its manifest. No push connection exists here: the service starts and stops as any
// Service and offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
