/*
 * Shows batch progress entries in a RecyclerView, each row with a name, a count and a checkbox
 * that appears only when the adapter is selectable. The adapter keeps its own list, which setItems
 * replaces as a whole, and passes each row and the current callback to the view holder when
 * binding. Row clicks and checkbox changes go to the callback and are dropped while none is set.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.jack.xbviq.R

class BatchProgressAdapter(val selectable: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {

    /**
     * setItems copies the given entries into this list rather than keeping the caller's list.
     */
    val items: ArrayList<BatchProgressModel> = ArrayList(0)
    private var callback: BatchCallback? = null

    interface BatchCallback {
        fun onItemAction(position: Int, id: String, count: Int, name: String)
        fun onSelectionChanged(isSelected: Boolean, id: String)
    }

    fun setItems(list: ArrayList<BatchProgressModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setCallback(callback: BatchCallback) {
        this.callback = callback
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = items[position]
        // The callback is read at bind time, so rows bound before setCallback keep a null callback
        // until they are bound again.
        holder.bind(item, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder =
        BatchViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false),
            selectable
        )
}

class BatchViewHolder(view: View, private val selectable: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.BatchCallback?) {
        itemView.requireViewById<TextView>(R.id.batch_name).text = item.name
        itemView.requireViewById<TextView>(R.id.batch_count).text = item.count.toString()
        val check = itemView.requireViewById<CheckBox>(R.id.batch_check)
        check.visibility = if (selectable) View.VISIBLE else View.GONE
        check.setOnCheckedChangeListener { _, checked -> callback?.onSelectionChanged(checked, item.id) }
        itemView.setOnClickListener { callback?.onItemAction(bindingAdapterPosition, item.id, item.count, item.name) }
    }
}
