/*
 * Builds one of three objects for the data usage screen, chosen by an integer code: a usage
 * adapter, a network stats helper for the current SIM, or a private preferences store.
 */
package actions

import adapter.UsageAdapter
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.example.a4glite.ui.DataUsageActivity
import stats.NetworkStatsHelper

class DataUsageAction(
    private val activity: DataUsageActivity, private val action: Int,
    ) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                val list = activity.usageListLazy.value
                UsageAdapter(list)
            }
            1 -> {
                // the subscriber id is only readable below Android 10
                var simID: String? = null
                // From Android 10 simID stays null, and a failed read on older versions leaves it
                // empty, so the helper may get an id, an empty string or null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val telephonyManager =
                        activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    try {
                        val subscriberId: String = telephonyManager.subscriberId
                        simID = subscriberId
                    } catch (e: Exception) {
                        e.printStackTrace()
                        simID = ""
                    }

                }
                NetworkStatsHelper(activity, simID)
            }
            else -> activity.getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE)
        }
    }


}
