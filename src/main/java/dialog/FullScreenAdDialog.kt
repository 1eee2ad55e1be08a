/*
 * Shows a full-screen cover that the user cannot cancel. Once its view is posted it runs the given
 * action and then closes itself.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.a4glite.R

/** A full-screen "loading ad" cover; once it is up it runs [onShow] (the ad's show) and closes. */
class FullScreenAdDialog(private val onShow: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a full-screen theme without a title bar, so the cover hides the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Back presses and outside taps are ignored, so the cover cannot be closed before onShow
        // has run.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_full_screen_ad, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // post defers the work until the view is attached to its window, so the cover is already
        // shown when onShow runs.
        view.post {
            onShow()
            // dismissAllowingStateLoss does not throw when the host has already saved its state,
            // which can happen if onShow starts another screen.
            dismissAllowingStateLoss()
        }
    }
}
