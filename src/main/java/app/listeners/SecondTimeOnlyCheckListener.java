package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.a4glite.R;
import com.example.a4glite.splash.SecondTimeOnly;

import app.ads.InterstitialAdManager;

import callbacks.AdCompletionAction;

/**
 * Handles taps on the SecondTimeOnly screen; index picks which control this instance serves, so
 * each view gets its own instance.
 */
public final class SecondTimeOnlyCheckListener implements View.OnClickListener {
    public final int index;
    public final SecondTimeOnly owner;

    public SecondTimeOnlyCheckListener(SecondTimeOnly secondTimeOnly, int index) {
        this.index = index;
        this.owner = secondTimeOnly;
    }

    @Override
    public final void onClick(View view) {
        SecondTimeOnly secondTimeOnly = this.owner;
        // Index 0 is the continue action; 1 to 5 and any other value each toggle one checkbox
        // flag.
        switch (this.index) {
            case 0:{
                // selectedMode counts ticked boxes, so zero means nothing is chosen and the user
                // stays on this screen.
                if (secondTimeOnly.selectedMode == 0) {
                    Toast.makeText(secondTimeOnly, "Please Select Any Category", Toast.LENGTH_SHORT).show();
                } else {
                    InterstitialAdManager.getInstance().showSplashAd(secondTimeOnly, new AdCompletionAction(1, secondTimeOnly));
                }
                break;
            }
            case 1:{
                // Each branch changes the flag, selectedMode and icon together; changing one
                // without the others breaks the count that gates index 0. Example: ticking two
                // boxes then unticking one leaves selectedMode at 1.
                if (!secondTimeOnly.animating) {
                    secondTimeOnly.selectedMode++;
                    secondTimeOnly.animating = true;
                    secondTimeOnly.getBinding().brScannerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.selectedMode--;
                    secondTimeOnly.animating = false;
                    secondTimeOnly.getBinding().brScannerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 2:{
                if (!secondTimeOnly.dialogShown) {
                    secondTimeOnly.selectedMode++;
                    secondTimeOnly.dialogShown = true;
                    secondTimeOnly.getBinding().qrScannerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.selectedMode--;
                    secondTimeOnly.dialogShown = false;
                    secondTimeOnly.getBinding().qrScannerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 3:{
                if (!secondTimeOnly.permissionGranted) {
                    secondTimeOnly.selectedMode++;
                    secondTimeOnly.permissionGranted = true;
                    secondTimeOnly.getBinding().brCodeReaderBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.selectedMode--;
                    secondTimeOnly.permissionGranted = false;
                    secondTimeOnly.getBinding().brCodeReaderBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 4:{
                if (!secondTimeOnly.adLoaded) {
                    secondTimeOnly.selectedMode++;
                    secondTimeOnly.adLoaded = true;
                    secondTimeOnly.getBinding().qrCodeReaderBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.selectedMode--;
                    secondTimeOnly.adLoaded = false;
                    secondTimeOnly.getBinding().qrCodeReaderBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            case 5:{
                if (!secondTimeOnly.readyToNavigate) {
                    secondTimeOnly.selectedMode++;
                    secondTimeOnly.readyToNavigate = true;
                    secondTimeOnly.getBinding().brCodeMakerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.selectedMode--;
                    secondTimeOnly.readyToNavigate = false;
                    secondTimeOnly.getBinding().brCodeMakerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
            default:{
                // Every index above 5 lands here and toggles tutorialDone.
                if (!secondTimeOnly.tutorialDone) {
                    secondTimeOnly.selectedMode++;
                    secondTimeOnly.tutorialDone = true;
                    secondTimeOnly.getBinding().qrMakerBox.setImageResource(R.drawable.baseline_check_box_fill);
                } else {
                    secondTimeOnly.selectedMode--;
                    secondTimeOnly.tutorialDone = false;
                    secondTimeOnly.getBinding().qrMakerBox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                break;
            }
        }
    }
}
