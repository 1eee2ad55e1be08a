/*
 * Shows a fixed list of usage rows in a RecyclerView, each with its title and its received and
 * sent byte counts turned into readable sizes by the platform Formatter. The list is read as
 * given, and the adapter has no way to change it.
 */
package adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a4glite.R

/** One row per network and period: its title and the bytes received and sent. */
class UsageAdapter(private val rows: List<Row>) :
    RecyclerView.Adapter<UsageAdapter.Holder>() {
    data class Row(val title: String, val received: Long, val sent: Long)

    /**
     * Looks up the three text views once per holder, so binding a row does no search; the !! fails
     * at once if data_usage_row lacks one of the ids.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.usageTitle)!!
        val received = view.findViewById<TextView>(R.id.usageReceived)!!
        val sent = view.findViewById<TextView>(R.id.usageSent)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.data_usage_row, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        val context = holder.itemView.context
        holder.title.text = row.title
        holder.received.text =
            context.getString(R.string.usage_received, Formatter.formatFileSize(context, row.received))
        holder.sent.text =
            context.getString(R.string.usage_sent, Formatter.formatFileSize(context, row.sent))
    }

    override fun getItemCount() = rows.size
}
