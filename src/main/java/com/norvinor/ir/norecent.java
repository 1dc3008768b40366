/*
 * Started service that, on every start command, marks each task of this app as excluded from the
 * recent-apps list and then stops itself; binding is refused because onBind returns null.
 */
package com.norvinor.ir;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Keeps the app's tasks out of the recent-apps list, then stops. */
public class norecent extends Service {
public static Class<?> getObject() {
    return norecent.class;
}
@Override
public int onStartCommand(Intent intent, int flags, int startId) {
    for (ActivityManager.AppTask task : ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getAppTasks()) {
        task.setExcludeFromRecents(true);
    }
    stopSelf();
    // All the work is done inside this one call, so the system need not recreate the service if it
    // is killed.
    return START_NOT_STICKY;
}
@Override
public IBinder onBind(Intent intent) {
    return null;
}
}
