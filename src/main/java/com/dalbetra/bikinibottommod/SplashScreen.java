/*
 * Splash screen that animates a circular progress bar to 100 over 15 seconds. Meanwhile it builds
 * an interstitial object with the unit id and a SplashTimerListener and passes it to
 * InterstitialAds.reload. openMainActivity is static and takes the splash instance, so code
 * holding that instance can leave the splash. isReady returns true unconditionally and is called
 * from the click handlers of the other screens.
 */
package com.dalbetra.bikinibottommod;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.listeners.ProgressViewIds;
import app.util.ads.interstitial.InterstitialAds;
import app.listeners.SplashTimerListener;

import b.b.b.b.a.j;

import kotlin.jvm.internal.Intrinsics;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mod.mcpe.bikinibottom.R;

import java.util.HashMap;

public final class SplashScreen extends AppCompatActivity {

    /**
     * Filled by the constructor with a j built on this instance, then replaced in onCreate.
     */
    public j interstitialAd;
    public HashMap _$_findViewCache;

    public SplashScreen() {
        // Runs before onCreate, so this first instance is built before the layout exists.
        interstitialAd = new j(this);
    }

    public static final boolean isReady() {
        return true;
    }

    public static final void openMainActivity(SplashScreen $this) {
        // finish() after startActivity removes the splash from the back stack, so Back in
        // MainActivity does not return here.
        $this.startActivity(new Intent($this, MainActivity.class));
        $this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        CircularProgressBar circularProgressBar = (CircularProgressBar) _$_findCachedViewById(ProgressViewIds.circularProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(circularProgressBar, "circularProgressBar");
        // The bar is drawn at width 20, twice its background track's width of 10 set below.
        circularProgressBar.setProgressBarWidth(20.0f);

        CircularProgressBar circularProgressBar2 = (CircularProgressBar) _$_findCachedViewById(ProgressViewIds.circularProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(circularProgressBar2, "circularProgressBar");
        circularProgressBar2.setBackgroundProgressBarWidth(10.0f);

        ((CircularProgressBar) _$_findCachedViewById(ProgressViewIds.circularProgressBar)).setProgressWithAnimation(100.0f, 15000);

        // SDK initialization comes before the new j is created and configured.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // Clearing the field and building a new j drops the instance made in the constructor.
        interstitialAd = null;

        interstitialAd = new j(this);
        interstitialAd.a(getString(R.string.ad_id_interstitial));
        // Unit id and SplashTimerListener are both set before reload, matching the order in the
        // other screens.
        interstitialAd.a(new SplashTimerListener(this));

        InterstitialAds.reload(interstitialAd);

    }

    /**
     * Map made on first use; misses go to findViewById and are stored, and a stored null makes the
     * next call for that id look it up again.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        
        return view;
    }

}
