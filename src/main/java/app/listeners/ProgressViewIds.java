/*
 * Copies generated R.id values into static constants; the tests find the buttons, the progress
 * layout and the native ad view of each screen through them.
 */
package app.listeners;

import com.mod.mcpe.bikinibottom.R;

/**
 * The view ids that the screens and their listeners look up.
 */
public final class ProgressViewIds {
    public static final int progressLayout = R.id.progressLayout;
    public static final int buttonNext = R.id.buttonNext;
    public static final int buttonBack = R.id.buttonBack;
    public static final int adView = R.id.adView;
    public static final int buttonStart = R.id.buttonStart;
    public static final int circularProgressBar = R.id.circularProgressBar;
    public static final int buttonRate = R.id.buttonRate;
    public static final int buttonDownload = R.id.buttonDownload;
}
