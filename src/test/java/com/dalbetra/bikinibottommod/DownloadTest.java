/*
 * Drives DownloadActivity under Robolectric through its rate button, its download button under
 * several sequences of shown-ad events, and its storage-permission path. Tests choose the rewarded
 * ad's events by assigning the static RewardedAd.shownAdCalls, which outlives each test, so the
 * @After method puts back the full opened, rewarded, closed run. A save counts only when four
 * effects agree: the raw bikini_bottom bytes in public Downloads under R.string.fileName, a media
 * scan of that path, one completed DownloadManager entry and the saved toast.
 */
package com.dalbetra.bikinibottommod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.listeners.ProgressViewIds;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mod.mcpe.bikinibottom.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Rate, the download after a rewarded ad, and saving the bundled file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * The order matters: the permission test compares the requested array against this one element
     * by element.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void wholeAdsAgain() {
        RewardedAd.shownAdCalls = new int[] {RewardedAd.OPENED, RewardedAd.REWARDED, RewardedAd.CLOSED};
    }

    @Test
    public void rateOpensTheStoreListing() {
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        screen.findViewById(ProgressViewIds.buttonRate).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.mod.mcpe.bikinibottom"), intent.getData());
    }

    @Test
    public void withoutAStoreAppRateOpensTheListingAsAWebPage() {
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=com.mod.mcpe.bikinibottom");
        // With activity checking on, starting an intent that nothing resolves fails; only the web
        // page gets a resolver below, so the market link cannot open and the web URL must be what
        // was started.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        screen.findViewById(ProgressViewIds.buttonRate).performClick();
        assertEquals(page, shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void aRewardEarnedThenClosedSavesTheFile() throws Exception {
        DownloadActivity screen = loadedScreenWithStorage();
        screen.findViewById(ProgressViewIds.buttonDownload).performClick();
        // The click only shows the ad; the save waits for the posted ad events, so nothing exists
        // until the looper runs.
        assertFalse(savedFile().exists());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.rewardGranted);
        assertSaved();
    }

    @Test
    public void closedWithoutARewardShowsTheErrorAndSavesNothing() {
        // No REWARDED event, so rewardGranted stays false and the close takes the toast branch.
        RewardedAd.shownAdCalls = new int[] {RewardedAd.OPENED, RewardedAd.CLOSED};
        DownloadActivity screen = loadedScreenWithStorage();
        screen.findViewById(ProgressViewIds.buttonDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.reward_error), ShadowToast.getTextOfLatestToast());
        assertFalse(savedFile().exists());
    }

    @Test
    public void anAdThatFailsToShowSavesTheFile() throws Exception {
        // A show failure alone is enough to save, with no reward earned.
        RewardedAd.shownAdCalls = new int[] {RewardedAd.FAILED_TO_SHOW};
        DownloadActivity screen = loadedScreenWithStorage();
        screen.findViewById(ProgressViewIds.buttonDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSaved();
    }

    @Test
    public void withTheAdNotLoadedDownloadSavesAtOnce() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // No looper time passes after setup, so the ad's delayed load has not finished when the
        // button is clicked.
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        screen.findViewById(ProgressViewIds.buttonDownload).performClick();
        assertSaved();
    }

    @Test
    public void withoutStoragePermissionItAsksAndSavesOnlyWhenGranted() throws Exception {
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Called directly without granted storage permissions, so it must request them with code
        // 123 instead of saving.
        DownloadActivity.checkPermissionsThenSave(screen);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertFalse(savedFile().exists());

        int denied = PackageManager.PERMISSION_DENIED;
        // An empty grant array is the cancelled case; neither it nor two denials may write the
        // file.
        screen.onRequestPermissionsResult(123, STORAGE, new int[] {denied, denied});
        screen.onRequestPermissionsResult(123, STORAGE, new int[0]);
        assertFalse("denied or cancelled", savedFile().exists());

        // The application is granted the permissions before the granted result arrives, so the
        // permission state and the result array agree.
        shadowOf(app).grantPermissions(STORAGE);
        int granted = PackageManager.PERMISSION_GRANTED;
        screen.onRequestPermissionsResult(123, STORAGE, new int[] {granted, granted});
        assertSaved();
    }

    private DownloadActivity loadedScreenWithStorage() {
        shadowOf(app).grantPermissions(STORAGE);
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Advances the main looper one second so the rewarded ad's delayed load completes before
        // any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.mRewardedAd.isLoaded());
        return screen;
    }

    private File savedFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.fileName));
    }

    private void assertSaved() throws Exception {
        File file = savedFile();
        // Compares the whole file with the raw resource byte for byte, so a partial or altered
        // copy fails.
        try (InputStream raw = app.getResources().openRawResource(R.raw.bikini_bottom)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.toString()));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one completed download entry; a second save within the same test would make this
        // 2.
        assertEquals(1, shadowOf(downloads).getCompletedDownloadsCount());
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }
}
