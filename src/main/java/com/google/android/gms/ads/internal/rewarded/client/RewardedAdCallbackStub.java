/*
 * Turns rewarded-ad binder transactions into calls on the listener it wraps, numbering open 1,
 * close 2, reward 3 and show failure 4. Every handler reaches DownloadActivity through the
 * RewardedAdShowListener's outer load listener. The reward handler only sets rewardGranted. The
 * close handler reads that flag to choose between the save path and the reward_error toast, and a
 * show failure saves without looking at it.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.mod.mcpe.bikinibottom.R;
import com.dalbetra.bikinibottommod.DownloadActivity;
import app.download.listeners.RewardedAdLoadListener.RewardedAdShowListener;

/**
 * Binder stub that routes rewarded-ad events to a RewardedAdCallback. Every handler casts that
 * callback to RewardedAdShowListener.
 */
public final class RewardedAdCallbackStub extends BinderStub implements IRewardedAdCallback {
    /**
     * Null makes every handler do nothing; any value other than a RewardedAdShowListener makes the
     * casts in u0, i and a(IRewardItem) throw ClassCastException.
     */
    public final RewardedAdCallback a;

    public RewardedAdCallbackStub(RewardedAdCallback callback) {
        // BinderStub attaches this object under this descriptor and checks each incoming Parcel
        // against it before calling a(int, Parcel, Parcel, int).
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
        this.a = callback;
    }

    // Dispatches an incoming binder transaction to the matching callback method
    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            Q0();
        } else if (code == 2) {
            u0();
        } else if (code == 3) {
            IBinder readStrongBinder = data.readStrongBinder();
            IRewardItem rewardItem = null;
            if (readStrongBinder != null) {
                // A binder from the same process yields the local object, otherwise a RewardItemProxy
                // wraps it. A null binder passes null on.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                if (queryLocalInterface instanceof IRewardItem) {
                    rewardItem = (IRewardItem) queryLocalInterface;
                } else {
                    rewardItem = new RewardItemProxy(readStrongBinder);
                }
            }
            a(rewardItem);
        } else if (code != 4) {
            // Unknown codes return false and write no reply.
            return false;
        } else {
            i(data.readInt());
        }
        // This runs only after the handler returns, so a handler that throws skips it.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void u0() {
        RewardedAdCallback callback = this.a;
        if (callback != null) {
            DownloadActivity downloadActivity = ((RewardedAdShowListener) callback).outer.activity;
            // Only a(IRewardItem) sets this, so that event must come before this one for the save
            // to run.
            if (downloadActivity.rewardGranted) {
                // The static check either saves at once when storage permissions are held or
                // requests them first and saves once they are granted.
                DownloadActivity.checkPermissionsThenSave(downloadActivity);
            } else {
                // Reached on a close with no reward event before it, such as an ad closed right
                // after opening.
                Toast.makeText(downloadActivity, downloadActivity.getString(R.string.reward_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * errorCode is not checked. Any value goes straight to the save path.
     */
    @Override
    public final void i(int errorCode) {
        RewardedAdCallback callback = this.a;
        if (callback != null) {
            DownloadActivity.checkPermissionsThenSave(((RewardedAdShowListener) callback).outer.activity);
        }
    }

    // Opening the ad needs no handling
    @Override
    public final void Q0() {
        RewardedAdCallback callback = this.a;
        if (callback != null && callback == null) {
            throw null;
        }
    }

    @Override
    public final void a(IRewardItem rewardItem) {
        // The reward item is ignored and is null when the sender passed a null binder; only the
        // event's arrival counts.
        RewardedAdCallback callback = this.a;
        if (callback != null) {
            ((RewardedAdShowListener) callback).outer.activity.rewardGranted = true;
        }
    }
}
