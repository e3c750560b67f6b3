/*
 * Shows the weather screen. It goes fullscreen, inflates a layout with one container, then asks
 * ARouter for the fragment registered at the weather route and puts it into that container.
 */
package com.fenmevik.component.weather.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.weather.R;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.weather_activity_main);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = ((Fragment) ARouter.getInstance()
                .build("/weather/weather_fragment")
                .navigation());
        // This runs on every onCreate, including recreation, so a fresh fragment replaces whatever
        // the container held. commit schedules the change rather than applying it at once.
        transaction.replace(R.id.weather_framelayout_rootId,fragment);
        transaction.commit();
    }
}
