/*
 * Hosts the weather screen: on creation it sets its layout, looks up the fragment registered under
 * "/weather/weather_fragment" through ARouter, and places it in the root frame layout.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.weather.R;

@Route(path = "/weather/weather_activity")
public class WeatherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_activity_weaher);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // navigation returns an Object, so the cast only holds if that route resolves to a
        // support-library Fragment.
        Fragment weatherFragment = (Fragment) ARouter.getInstance().build("/weather/weather_fragment").navigation();
        // replace runs on every onCreate, including re-creation, so a new fragment takes the
        // container's place each time.
        transaction.replace(R.id.weather_framelayout_rootId, weatherFragment);
        transaction.commit();
    }
}
