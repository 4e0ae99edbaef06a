/*
 * The activity copies a bundled raw resource into the public Downloads folder. onCreate wires the
 * back, rate and download buttons and starts loading a native express ad and a rewarded ad. A
 * download click shows the rewarded ad if it has loaded; otherwise it calls
 * checkPermissionsThenSave. That method either saves at once or requests storage permissions with
 * code 123, and onRequestPermissionsResult resumes the save when that code returns granted.
 * saveToDownloads writes the file, asks the media scanner to index it and registers it with
 * DownloadManager.
 */
package com.dalbetra.bikinibottommod

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.listeners.DownloadVideoListener
import app.listeners.ProgressViewIds
import app.download.listeners.RewardedAdLoadListener
import app.listeners.VideoPlaybackEndListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.NativeExpressAdView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.mod.mcpe.bikinibottom.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownloadActivity : AppCompatActivity() {

    lateinit var videoController: VideoController
    /**
     * Assigned in onCreate before any button can be clicked, so the download click can read
     * isLoaded without an initialization error.
     */
    lateinit var mRewardedAd: RewardedAd
    @JvmField
    var rewardGranted: Boolean = false

    companion object {

        /**
         * Tries the store app through the market scheme first. If no activity handles it, the same
         * package id is opened as a web URL.
         */
        fun openStoreListing(activity: DownloadActivity) {
            val appPackageName = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }

        }

        @JvmStatic
        fun checkPermissionsThenSave(activity: DownloadActivity) {
            // Below API 23 storage permissions are granted at install time, so the check is
            // skipped and the save runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val grantedRead = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                val grantedWrite = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (grantedRead != PackageManager.PERMISSION_GRANTED || grantedWrite != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    // This code must match the value tested in onRequestPermissionsResult, or a
                    // granted request never leads to a save.
                    val permissionRequestCode = 123
                    activity.requestPermissions(
                        arrayOf(
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        permissionRequestCode)
                    // Returning here makes the save wait for the user's answer, which arrives in
                    // onRequestPermissionsResult.
                    return
                }
            }
            activity.saveToDownloads()

        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 123) {
            // Index 0 is WRITE_EXTERNAL_STORAGE, the first entry in the request array. An empty
            // result, as when the request is cancelled, or a denial does nothing and shows no
            // message.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveToDownloads()
            }
        }
    }

    fun saveToDownloads() {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val outputFile = File(downloadsDir, getString(R.string.fileName))
        try {
            // The result of mkdirs is ignored. If the folder cannot be made, FileOutputStream
            // throws an IOException that lands in the catch below.
            downloadsDir.mkdirs()
            // use closes both streams, on an error too.
            // FileOutputStream truncates any existing file with the same name, so a repeated save
            // overwrites it.
            resources.openRawResource(R.raw.bikini_bottom).use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->
                    var result = ByteArray(inputStream.available())
                    inputStream.read(result)
                    outputStream.write(result)
                }
            }
            // Null MIME types let the scanner infer the type. The listener does nothing, so the
            // toast below does not wait for the scan to finish.
            MediaScannerConnection.scanFile(this, arrayOf(outputFile.toString()), null,
                MediaScanListener
                    .instance
            )
            (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).addCompletedDownload(getString(R.string.fileName),
                "Downloaded", true,
                getString(R.string.mimeType),
                outputFile.toString(), outputFile.length(), true)
            // Shown only after the copy, the scan request and the DownloadManager entry have all
            // gone through without an IOException.
            Toast.makeText(applicationContext, R.string.saved, Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            Toast.makeText(applicationContext, R.string.save_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * index picks the action: 0 goes back, 1 opens the store listing, and any other value does
     * nothing. target is cast to DownloadActivity, so passing another type throws
     * ClassCastException on click.
     */
    class ButtonClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default handling.
                0 -> (target as DownloadActivity).onBackPressedDispatcher.onBackPressed()
                1 -> openStoreListing(target as DownloadActivity)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
        val backButton = findViewById<Button>(ProgressViewIds.buttonBack)
        backButton.setOnClickListener(ButtonClickListener(0, this))
        val rateButton = findViewById<Button>(ProgressViewIds.buttonRate)
        rateButton.setOnClickListener(ButtonClickListener(1, this))
        val downloadButton = findViewById<Button>(ProgressViewIds.buttonDownload)
        downloadButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                // Show the ad if it's ready, otherwise save the file right away.
                if (mRewardedAd.isLoaded) {
                    // A new show callback is built for each click that finds the ad loaded.
                    val adCallback = RewardedAdLoadListener(this@DownloadActivity).RewardedAdShowListener()
                    mRewardedAd.show(this@DownloadActivity, adCallback)
                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.")
                    // Until the rewarded ad finishes loading, clicks skip the ad and go straight
                    // to the permission check and save.
                    DownloadActivity.checkPermissionsThenSave(this@DownloadActivity)
                }
            }
        })
        // Initialization is called before either ad is requested below.
        MobileAds.initialize(this, getString(R.string.admob_app_id))
        val adView = findViewById<NativeExpressAdView>(ProgressViewIds.adView)
        adView.visibility = View.VISIBLE;
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        findViewById<NativeExpressAdView>(ProgressViewIds.adView).videoOptions = videoOptions
        // The lifecycle callbacks are attached before loadAd, so they are in place before any
        // video in the ad can play.
        videoController = findViewById<NativeExpressAdView>(ProgressViewIds.adView).videoController
        videoController.setVideoLifecycleCallbacks(VideoPlaybackEndListener())
        findViewById<NativeExpressAdView>(ProgressViewIds.adView).adListener = DownloadVideoListener(this)
        findViewById<NativeExpressAdView>(ProgressViewIds.adView).loadAd(AdRequest.Builder().build())
        // Loading starts here; isLoaded stays false until it completes, which decides the branch
        // taken by the download click.
        mRewardedAd = RewardedAd(this, getString(R.string.ad_id_rewarded))
        val adLoadCallback = RewardedAdLoadListener(this)
        mRewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    /**
     * The private constructor and the single instance mean every scan shares one listener, which
     * holds no state.
     */
    class MediaScanListener private constructor() : MediaScannerConnection.OnScanCompletedListener {
        companion object {
            val instance = MediaScanListener()
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
        }
    }
}
