/*
 * Shows data totals for three periods, each split into a mobile row and a Wi-Fi row. onCreate
 * wires the toolbar and the list. loadUsage then refills one row list, asking NetworkStatsHelper
 * for the bytes between each period's start and now, and tells the adapter to redraw. The adapter,
 * the stats helper and the preferences come lazily from DataUsageAction by index. periodStart
 * computes each period's start from the local calendar.
 */
package com.example.a4glite.ui

import actions.DataUsageAction
import actions.ListFactory
import adapter.UsageAdapter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.ClickDispatcher
import base.BaseActivity
import binding.ActivityDataUsageBinding
import com.a4glite.R
import stats.NetworkStatsHelper
import java.util.Calendar

/** Lists the mobile and Wi-Fi data received and sent today, this week and this month. */
class DataUsageActivity : BaseActivity() {
    @Suppress("UNCHECKED_CAST")
    val usageListLazy = lazy(ListFactory.listInstance) as Lazy<ArrayList<UsageAdapter.Row>>
    private val usageAdapter by lazy { DataUsageAction(this, 0)() as UsageAdapter }
    private val statsHelper by lazy { DataUsageAction(this, 1)() as NetworkStatsHelper }
    private val preferences by lazy { DataUsageAction(this, 2)() as SharedPreferences }
    lateinit var binding: ActivityDataUsageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolBar.ivBack.setOnClickListener(ClickDispatcher(1, this))
        binding.toolBar.tvTitle.text = getString(R.string.data_usage)
        binding.toolBar.ivAction.visibility = View.GONE
        // Any MODE other than 1 or 2, including the -1 default when none is stored, leaves the
        // title colour as the layout set it.
        when (preferences.getInt("MODE", -1)) {
            1 -> binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.black))
            2 -> binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.white))
        }
        binding.usageList.layoutManager = LinearLayoutManager(this)
        binding.usageList.adapter = usageAdapter
        loadUsage()
    }

    private fun loadUsage() {
        val now = System.currentTimeMillis()
        val rows = usageListLazy.value
        // Clearing first keeps rows from piling up if loadUsage runs again.
        rows.clear()
        // This order fixes the list order: today, then week, then month, each with a mobile row
        // and then a Wi-Fi row, six rows in all.
        for ((label, start) in listOf(
            R.string.usage_today to periodStart(Calendar.DAY_OF_MONTH),
            R.string.usage_week to periodStart(Calendar.WEEK_OF_YEAR),
            R.string.usage_month to periodStart(Calendar.MONTH),
        )) {
            val period = getString(label)
            val mobile = statsHelper.mobileUsage(start, now)
            val wifi = statsHelper.wifiUsage(start, now)
            rows.add(
                UsageAdapter.Row(getString(R.string.usage_mobile, period), mobile.received, mobile.sent)
            )
            rows.add(UsageAdapter.Row(getString(R.string.usage_wifi, period), wifi.received, wifi.sent))
        }
        usageAdapter.notifyDataSetChanged()
    }

    /** Midnight at the start of the day, week or month (field) that holds now. */
    private fun periodStart(field: Int): Long = Calendar.getInstance().run {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // A day needs no extra step here, because zeroing the time fields above already gives
        // today's midnight.
        when (field) {
            // The week's first day follows the calendar's locale, for example Sunday or Monday.
            Calendar.WEEK_OF_YEAR -> set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            Calendar.MONTH -> set(Calendar.DAY_OF_MONTH, 1)
        }
        timeInMillis
    }
}
