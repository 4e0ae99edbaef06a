// Stand-in for Google Mobile Ads' rewarded ad: it loads after a short delay, and a shown ad sends
// opened, reward earned and closed to the app through a RewardedAdCallbackStub made for the
// callback, by binder transactions, the way the real SDK reaches it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import b.b.b.b.a.d_2;
import com.google.android.gms.ads.internal.rewarded.client.IRewardItem;
import com.google.android.gms.ads.internal.rewarded.client.RewardedAdCallbackStub;

import com.google.android.gms.ads.AdRequest;

/**
 * Unlike the SDK, nothing is fetched or displayed. The request argument is ignored. Any non-empty
 * ad unit id loads after d_2.LOAD_MILLIS. Show never looks at the activity, and it never checks
 * isLoaded first.
 */
public class RewardedAd {
    private static final String CALLBACK = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback";
    private static final String REWARD_ITEM = "com.google.android.gms.ads.internal.rewarded.client.IRewardItem";
    public static final int OPENED = 1;
    public static final int CLOSED = 2;
    public static final int REWARDED = 3;
    public static final int FAILED_TO_SHOW = 4;

    /** The calls a shown ad makes, in turn: the whole ad, unless a test sets others. */
    public static int[] shownAdCalls = {OPENED, REWARDED, CLOSED};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        handler.postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                // Failure happens only for a null or empty ad unit id. It always reports code 1,
                // whatever the real cause would be.
                callback.onRewardedAdFailedToLoad(1);
            } else {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        }, d_2.LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        IBinder binder = new RewardedAdCallbackStub(callback).asBinder();
        int[] calls = shownAdCalls;
        handler.post(() -> {
            for (int code : calls) {
                transact(binder, code);
            }
        });
    }

    private static void transact(IBinder binder, int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACK);
            if (code == REWARDED) {
                data.writeStrongBinder(new Reward());
            } else if (code == FAILED_TO_SHOW) {
                data.writeInt(0);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private static final class Reward extends Binder implements IRewardItem {
        Reward() {
            attachInterface(this, REWARD_ITEM);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
