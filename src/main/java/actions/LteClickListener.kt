/*
 * Handles clicks on the LTE details screen, where each listener's code fixes the click's effect:
 * run latency and DNS checks, show or hide the SIM chooser and info panel, save the chosen SIM
 * slot, or open device info settings. The activity owns the views and the info panel flag these
 * branches change.
 */
package actions

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.a4glite.ui.LTEDetailsActivity
import kotlinx.coroutines.launch
import app.ads.NavigationClickListener

class LteClickListener(private val activity: LTEDetailsActivity, private val action: Int) :
   View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // connectivity checks against a public host
                activity.lifecycleScope.launch {
                    val latency = activity.measureLatency("www.google.com", 80, 3000)

                    if (latency.toString().isNotEmpty()) {
                        activity.binding().ipTestStatus.text = "Pass"
                    } else {
                        activity.binding().ipTestStatus.text = "Fail"
                    }
                    val dnsResult = activity.resolveDns("www.google.com")
                    if (dnsResult.toString().isNotEmpty()) {
                        activity.binding().dnsTestStatus.text = "Pass"
                    } else {
                        activity.binding().dnsTestStatus.text = "Fail"
                    }
                    activity.binding().pingText.text = latency.toString()
                    // resolveDns is called again for the shown text, separately from the check
                    // above.
                    activity.binding().dnsText.text = activity.resolveDns("www.google.com").toString()
                }
            }
            1 -> {

                val telephonyManager =
                    activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Sets a listener with code 6 on the network type view, which acts on that view's
                // next click.
                activity.binding().networkTypeView.setOnClickListener(NavigationClickListener(6))
                telephonyManager.networkType


            }
            2 -> {
                activity.binding().simChooserLayout.visibility = View.VISIBLE
            }
            3 -> {
                activity.updateSimInfo()
                // apply writes in the background, but the in-memory value changes at once, so the
                // next line reads the slot just saved.
                activity.getSharedPreferences("dshfjasjkjsd", Context.MODE_PRIVATE).edit()
                    .putString("PHONE_INDEX", "Phone0").apply()
                activity.binding().selectedSimText.text = activity.getSharedPreferences("dshfjasjkjsd", Context.MODE_PRIVATE).getString("PHONE_INDEX", null)
                activity.binding().simChooserLayout.visibility = View.GONE
            }
            // Same as the branch above, but saves the second slot.
            4 -> {
                activity.updateSimInfo()

                activity.getSharedPreferences("dshfjasjkjsd", Context.MODE_PRIVATE).edit()
                    .putString("PHONE_INDEX", "Phone1").apply()
                activity.binding().selectedSimText.text =
                    activity.getSharedPreferences("dshfjasjkjsd", Context.MODE_PRIVATE).getString("PHONE_INDEX", null)
                        activity.binding().simChooserLayout.visibility = View.GONE
            }
            5 -> {
                // Toggles the info panel and keeps the activity's flag in step with its
                // visibility.
                if (!activity.isInfoLayoutShown) {
                    activity.binding().infoLayout.visibility = View.VISIBLE
                    activity.isInfoLayoutShown = true
                } else {
                    activity.binding().infoLayout.visibility = View.GONE
                    activity.isInfoLayoutShown = false
                }
            }
            6 -> {
                activity.startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
            }
            else -> {

                // Any other code opens device info settings as code 6 does, and also hides the
                // info panel.
                activity.startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
                activity.binding().infoLayout.visibility = View.GONE
            }
        }
    }
}
