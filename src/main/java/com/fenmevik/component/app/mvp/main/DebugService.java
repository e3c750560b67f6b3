package com.fenmevik.component.app.mvp.main;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.fenmevik.component.app.app.utils.DebugUtils;

public class DebugService extends Service {

    private Handler handler = new Handler();
    /**
     * Reposts itself every 300 ms from onCreate until onDestroy removes it. Any run may end the
     * process.
     */
    private Runnable debugCheckTask = new Runnable() {
        @Override
        public void run() {
            DebugUtils.exitIfDebugging(DebugService.this);
            handler.postDelayed(this, 300);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        handler.post(debugCheckTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(debugCheckTask);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding always throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
