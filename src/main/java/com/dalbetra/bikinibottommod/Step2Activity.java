/*
 * Second step screen, set up like the first. onCreate wires Next and Back to Step2ButtonListener
 * with actions 0 and 1, then builds the interstitial object with the unit id and a
 * Step2AdLoadListener and passes it to InterstitialAds.reload. It then sets the ad view's video
 * options, controller listener and Step2VideoListener, and makes a final a(...) call. The listener
 * holds this activity as an Object and works through the static getInterstitialAd and goBack.
 * Views come from a per-activity id cache.
 */
package com.dalbetra.bikinibottommod;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.listeners.ProgressViewIds;
import app.util.ads.interstitial.InterstitialAds;
import app.listeners.Step2AdLoadListener;
import app.listeners.VideoPlaybackEndListener;
import app.listeners.Step2VideoListener;

import b.b.b.b.a.d_2;
import b.b.b.b.a.j;
import b.b.b.b.a.p;
import b.b.b.b.a.q;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.NativeExpressAdView;
import com.mod.mcpe.bikinibottom.R;

import java.util.HashMap;

public final class Step2Activity extends AppCompatActivity {

    /**
     * Set in onCreate after the buttons get their listeners; clicks arrive only after onCreate
     * returns, so the field is set by then.
     */
    public j interstitialAd;
    public p videoController;
    public HashMap _$_findViewCache;

    // Used by the back button.
    public static final void goBack(Step2Activity $this) {
        // Goes through the OnBackPressedDispatcher, so enabled back callbacks run first. Without
        // one, the activity handles it as an ordinary Back press.
        $this.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_step2);

        Button buttonNext = (Button) _$_findCachedViewById(ProgressViewIds.buttonNext);
        // Action 0 makes the listener handle Next, and action 1 below handles Back. Any other code
        // would make its click throw.
        buttonNext.setOnClickListener(new Step2ButtonListener(0, this));

        Button buttonBack = (Button) _$_findCachedViewById(ProgressViewIds.buttonBack);
        buttonBack.setOnClickListener(new Step2ButtonListener(1, this));

        // Initializes the Google Mobile Ads SDK with the app id, as the earlier screens do, before
        // any ad object here is built.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        interstitialAd = new j(this);

        // Unit id and Step2AdLoadListener are both set on the object before the first reload.
        interstitialAd.a(getString(R.string.ad_id_interstitial));
        interstitialAd.a(new Step2AdLoadListener(this));

        InterstitialAds.reload(interstitialAd);

        // Each step re-fetches the ad view from the id cache. Each null check throws
        // IllegalStateException naming "adView" if the layout lacks it.
        NativeExpressAdView adView = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView, "adView");
        adView.setVisibility(View.VISIBLE);

        NativeExpressAdView adView2 = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView2, "adView");

        // The flag a is set on a fresh q.a_2, and its a() result is applied through
        // setVideoOptions before the controller is read.
        q.a_2 videoOptionsBuilder = new q.a_2();
        videoOptionsBuilder.a = true;

        adView2.setVideoOptions(videoOptionsBuilder.a());

        NativeExpressAdView adView3 = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView3, "adView");

        // Must not be null. The controller is stored in videoController and then given a
        // VideoPlaybackEndListener.
        p mvideoController = adView3.getVideoController();
        Intrinsics.checkExpressionValueIsNotNull(mvideoController, "adView.videoController");

        videoController = mvideoController;
        videoController.a(new VideoPlaybackEndListener());

        NativeExpressAdView adView4 = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView4, "adView");
        adView4.setAdListener(new Step2VideoListener(Step2Activity.this));

        NativeExpressAdView adView_ = (NativeExpressAdView) _$_findCachedViewById(ProgressViewIds.adView);
        // Final step: a fresh d_2.a_2 builds the object passed to the view's a(...) once options
        // and listeners are in place.
        d_2.a_2 builder = new d_2.a_2();
        adView_.a(builder.a());

    }

    public static final j getInterstitialAd(Step2Activity $this) {
        // Returns the field when set; otherwise the Intrinsics call always throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        j minterstitialAd = $this.interstitialAd;

        if (minterstitialAd != null) {
            return minterstitialAd;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
    }

    /**
     * On a miss it calls findViewById and caches the result under the boxed id. A cached null is
     * looked up again on the next call.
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
