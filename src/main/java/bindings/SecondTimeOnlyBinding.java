/*
 * Holder for the second-launch screen's views, set once through the constructor and never
 * reassigned, since every field is final. It performs no lookup or null check, so the caller must
 * pass each view already found.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of activity_second_time_only that SecondTimeOnly and its listener use. */
public final class SecondTimeOnlyBinding {
    public final ConstraintLayout root;
    public final ImageView brCodeMakerBox;
    public final ImageView brCodeReaderBox;
    public final ImageView brScannerBox;
    public final LinearLayout linearLayout;
    public final ConstraintLayout mainLayout;
    public final ImageView nextBtn;
    public final ImageView qrCodeReaderBox;
    public final ImageView qrMakerBox;
    public final ImageView qrScannerBox;

    /**
     * Argument order matches field order. With several ImageView parameters in a row, swapping two
     * still compiles but wires the wrong views.
     */
    public SecondTimeOnlyBinding(ConstraintLayout root, ImageView brCodeMakerBox, ImageView brCodeReaderBox,
            ImageView brScannerBox, LinearLayout linearLayout, ConstraintLayout mainLayout, ImageView nextBtn,
            ImageView qrCodeReaderBox, ImageView qrMakerBox, ImageView qrScannerBox) {
        this.root = root;
        this.brCodeMakerBox = brCodeMakerBox;
        this.brCodeReaderBox = brCodeReaderBox;
        this.brScannerBox = brScannerBox;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.nextBtn = nextBtn;
        this.qrCodeReaderBox = qrCodeReaderBox;
        this.qrMakerBox = qrMakerBox;
        this.qrScannerBox = qrScannerBox;
    }
}
