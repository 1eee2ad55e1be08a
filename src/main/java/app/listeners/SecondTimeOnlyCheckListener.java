/*
 * Handles clicks on the SecondTimeOnly screen, each listener carrying a fixed index. Index 0 acts
 * as the continue button and moves on only when tickedCount is non-zero; indexes 1 to 5 and the
 * default each toggle one category flag, change tickedCount by one and swap that box's icon
 * between filled and blank. All of this state lives on the SecondTimeOnly instance, so every
 * listener built with the same owner shares it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.a4glite.R;
import com.example.a4glite.splash.SecondTimeOnly;

import app.ads.InterstitialAdManager;

import callbacks.AdCompletionAction;

public final class SecondTimeOnlyCheckListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 is continue, 1 to 5 map to brScanner, qrScanner, brCodeReader,
     * qrCodeReader and brCodeMaker, and any other value, negatives included, maps to qrMaker.
     */
    public final int index;
    /**
     * Holds the flags, tickedCount and binding that every branch reads and writes.
     */
    public final SecondTimeOnly owner;

    public SecondTimeOnlyCheckListener(SecondTimeOnly secondTimeOnly, int index) {
        this.index = index;
        this.owner = secondTimeOnly;
    }

    @Override
    public final void onClick(View view) {
        SecondTimeOnly secondTimeOnly = this.owner;
        switch (this.index) {
            case 0:{
                // tickedCount counts ticked boxes, so zero means nothing is chosen and the user
                // stays on this screen.
                if (secondTimeOnly.tickedCount == 0) {
                    // The activity doubles as the Toast context; nothing else changes, so the user
                    // can tick a box and press again.
                    Toast.makeText(secondTimeOnly, "Please Select Any Category", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the screen both as host and, with code 1, inside the
                    // AdCompletionAction given to showSplashAd.
                    InterstitialAdManager.getInstance().showSplashAd(secondTimeOnly, new AdCompletionAction(1, secondTimeOnly));
                }
                break;
            }
            case 1:{
                // Each branch changes the flag, tickedCount and icon together; changing one
                // without the others breaks the count that gates index 0. Example: ticking two
                // boxes then unticking one leaves tickedCount at 1.
                if (!secondTimeOnly.brScannerTicked) {
                    secondTimeOnly.tickedCount++;
                    secondTimeOnly.brScannerTicked = true;
                    // The filled icon marks ticked and the blank outline marks unticked, matching
                    // the flag set just above.
                    secondTimeOnly.getBinding().brScannerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.tickedCount--;
                    secondTimeOnly.brScannerTicked = false;
                    secondTimeOnly.getBinding().brScannerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 2:{
                // Same toggle as index 1, for the qrScanner box: with 2 boxes ticked, ticking this
                // one raises tickedCount to 3.
                if (!secondTimeOnly.qrScannerTicked) {
                    secondTimeOnly.tickedCount++;
                    secondTimeOnly.qrScannerTicked = true;
                    secondTimeOnly.getBinding().qrScannerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.tickedCount--;
                    secondTimeOnly.qrScannerTicked = false;
                    secondTimeOnly.getBinding().qrScannerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 3:{
                // Same toggle for brCodeReader; unticking it when it is the only ticked box drops
                // tickedCount to 0, which makes index 0 show the Toast again.
                if (!secondTimeOnly.brCodeReaderTicked) {
                    secondTimeOnly.tickedCount++;
                    secondTimeOnly.brCodeReaderTicked = true;
                    secondTimeOnly.getBinding().brCodeReaderBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.tickedCount--;
                    secondTimeOnly.brCodeReaderTicked = false;
                    secondTimeOnly.getBinding().brCodeReaderBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 4:{
                // Same toggle for qrCodeReader, keeping its flag, count and icon in step.
                if (!secondTimeOnly.qrCodeReaderTicked) {
                    secondTimeOnly.tickedCount++;
                    secondTimeOnly.qrCodeReaderTicked = true;
                    secondTimeOnly.getBinding().qrCodeReaderBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.tickedCount--;
                    secondTimeOnly.qrCodeReaderTicked = false;
                    secondTimeOnly.getBinding().qrCodeReaderBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 5:{
                // Same toggle for brCodeMaker; with all six boxes ticked, tickedCount is 6.
                if (!secondTimeOnly.brCodeMakerTicked) {
                    secondTimeOnly.tickedCount++;
                    secondTimeOnly.brCodeMakerTicked = true;
                    secondTimeOnly.getBinding().brCodeMakerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.tickedCount--;
                    secondTimeOnly.brCodeMakerTicked = false;
                    secondTimeOnly.getBinding().brCodeMakerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            default:{
                // Every index above 5 lands here and toggles qrMakerTicked.
                if (!secondTimeOnly.qrMakerTicked) {
                    secondTimeOnly.tickedCount++;
                    secondTimeOnly.qrMakerTicked = true;
                    secondTimeOnly.getBinding().qrMakerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.tickedCount--;
                    secondTimeOnly.qrMakerTicked = false;
                    secondTimeOnly.getBinding().qrMakerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
        }
    }
}
