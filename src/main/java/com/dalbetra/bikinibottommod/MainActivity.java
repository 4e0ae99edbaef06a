/*
 * First screen after the splash, with a start button that leads to Step1Activity and an ad view
 * configured in onCreate. onCreate builds the object kept in mInterstitialAd, gives it the
 * interstitial unit id and a MainAdLoadListener, and passes it to InterstitialAds.reload. The
 * click handler later reads the object back through the static getInterstitialAd. When its a()
 * returns true, the click starts Step1Activity at once and then calls b(). Otherwise it shows the
 * progress layout and leaves navigation to a MainNavigationTask scheduled 3 seconds later.
 */
package com.dalbetra.bikinibottommod;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.MainAdLoadListener;
import app.listeners.MainNavigationTask;
import app.listeners.VideoPlaybackEndListener;
import app.listeners.MainVideoListener;
import app.listeners.ProgressViewIds;
import app.util.ads.interstitial.InterstitialAds;

import b.b.b.b.a.j;
import b.b.b.b.a.p;
import b.b.b.b.a.q;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.NativeExpressAdView;
import com.mod.mcpe.bikinibottom.R;

import java.util.HashMap;
import java.util.Timer;

public final class MainActivity extends AppCompatActivity {

    /**
     * The click listener is registered before this is assigned. That works because clicks reach
     * the main thread only after onCreate has returned; getInterstitialAd throws if the field is
     * still null.
     */
    public j mInterstitialAd;
    public p videoController;
    /**
     * Raw map from boxed view id to View, created lazily by _$_findCachedViewById and kept for
     * this activity's lifetime.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The layout must hold this id as a Button: a wrong type throws ClassCastException, and a
        // missing view fails at setOnClickListener because there is no null check.
        Button buttonStart_ = (Button) _$_findCachedViewById(ProgressViewIds.buttonStart);
        buttonStart_.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SplashScreen.isReady();

                // The boolean from a() picks the branch: true navigates immediately, false shows
                // progress and defers navigation.
                if (MainActivity.getInterstitialAd(MainActivity.this).a()) {
                    startActivity(new Intent(MainActivity.this, Step1Activity.class));
                    MainActivity.getInterstitialAd(MainActivity.this).b();
                } else {
                    // The ad is not ready yet: show the progress view and move on after a delay.
                    ConstraintLayout progressLayout = (ConstraintLayout) _$_findCachedViewById(ProgressViewIds.progressLayout);
                    Intrinsics.checkExpressionValueIsNotNull(progressLayout, "progressLayout");
                    progressLayout.setVisibility(View.VISIBLE);
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    Timer timer = new Timer();
                    // java.util.Timer runs the task on its own background thread after 3000 ms,
                    // not on the main thread. The task receives both this activity and the timer.
                    timer.schedule(new MainNavigationTask(MainActivity.this, timer), 3000L);

                    InterstitialAds.reload(MainActivity.getInterstitialAd(MainActivity.this));
                }

                // Runs after either branch, once that branch's own navigation or scheduling is
                // done.
                InterstitialAds.reload(MainActivity.getInterstitialAd(MainActivity.this));
            }
        });

        // Initializes the Google Mobile Ads SDK with the app id from resources before any ad
        // object below is built.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        mInterstitialAd = new j(this);

        // The two a(...) overloads set the unit id string and the load listener. Both are in place
        // before the first reload call.
        mInterstitialAd.a(getString(R.string.ad_id_interstitial));
        mInterstitialAd.a(new MainAdLoadListener(this));

        InterstitialAds.reload(mInterstitialAd);

        // Each later step re-fetches the same view from the id cache. Each null check throws
        // IllegalStateException naming "adView" if the layout lacks it.
        NativeExpressAdView adView = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView, "adView");
        adView.setVisibility(View.VISIBLE);

        NativeExpressAdView adView1 = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView1, "adView");

        // The flag a is set on a fresh q.a_2, and what its a() returns is applied through
        // setVideoOptions before the controller is read.
        q.a_2 videoOptionsBuilder = new q.a_2();
        videoOptionsBuilder.a = true;

        adView1.setVideoOptions(videoOptionsBuilder.a());

        NativeExpressAdView adView2 = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView2, "adView");

        // Must not be null. The controller is kept in the videoController field and given a
        // VideoPlaybackEndListener.
        p mvideoController = adView2.getVideoController();
        Intrinsics.checkExpressionValueIsNotNull(mvideoController, "adView.videoController");

        videoController = mvideoController;
        videoController.a(new VideoPlaybackEndListener());

        NativeExpressAdView adView3 = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView3, "adView");
        adView3.setAdListener(new MainVideoListener(MainActivity.this));

        NativeExpressAdView adView_ = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        // Final step: a fresh object from the nested builder goes to the view's a(...) only after
        // video options, the controller listener and the ad listener are set.
        b.b.b.b.a.d_2.a_2 builder = new b.b.b.b.a.d_2.a_2();
        adView_.a(builder.a());

    }

    /**
     * Precondition: onCreate has assigned mInterstitialAd. Otherwise Intrinsics throws
     * UninitializedPropertyAccessException.
     */
    public static final j getInterstitialAd(MainActivity $this) {
        // Static so code outside the class can read the field through this null check.
        j minterstitialAd = $this.mInterstitialAd;

        if (minterstitialAd != null) {
            return minterstitialAd;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            // Java needs every path to return or throw. This line is never reached, because the
            // Intrinsics call above always throws UninitializedPropertyAccessException.
            throw null;
        }
    }

    /**
     * On a cache miss it calls findViewById and stores the result under the boxed id. A null
     * result is stored too, but get returns null again, so later calls for that id repeat
     * findViewById.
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
