/*
 * A RecyclerView adapter lists feature toggles of two kinds, on/off switches and integer values,
 * and can filter them by name. The constructor list is copied into allItems, and shownItems holds
 * the rows on screen, which only the filter's publishResults replaces before redrawing the whole
 * list. getItemViewType maps each item kind to 0 or 1, inflateViewHolder turns that number into
 * the matching holder, and bind casts the holder back and wires its listeners to the item. Each
 * filter pass first passes every item to the tracker.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.R
import toggles.ToggleItem
import toggles.ToggleViewHolder

class ToggleAdapter(
        items: List<ToggleItem<*>>,
        private val tracker: ToggleTracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * A copy of the caller's list, so later changes to that list do not reach the adapter.
     */
    private val allItems = items.toMutableList()
    private var shownItems = allItems.toList()

    override fun getItemViewType(position: Int): Int {
        // The numbers 0 and 1 must agree with the cases in inflateViewHolder, which throws on any
        // other view type.
        return when (shownItems[position]) {
            is ToggleItem.BoolToggle -> 0
            is ToggleItem.IntToggle -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent, viewType)

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): ToggleViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_toggle_boolean, parent, false)
                ToggleViewHolder.SwitchHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_toggle_integer, parent, false)
                ToggleViewHolder.ValueHolder(view)
            }
            else -> throw IllegalArgumentException("unrecognized view type: $viewType")
        }
    }

    override fun getItemCount() = shownItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as ToggleViewHolder, position)
    }

    fun bind(holder: ToggleViewHolder, position: Int) {
        val item = shownItems[position]
        holder.featureNameView.text = item.name
        // Left and right focus both lead to the save button, so D-pad navigation leaves the row
        // for that button.
        holder.itemView.nextFocusRightId = R.id.save_toggles_button
        holder.itemView.nextFocusLeftId = R.id.save_toggles_button

        when(item) {
            is ToggleItem.BoolToggle -> {
                require(holder is ToggleViewHolder.SwitchHolder)
                // Clearing the listener before setting isChecked keeps a recycled holder from
                // passing the restored state to the previous item's callback.
                holder.toggleSwitch.setOnCheckedChangeListener(null)
                holder.toggleSwitch.isChecked = item.isOn

                holder.toggleSwitch.setOnCheckedChangeListener { button, isChecked ->
                    onCheckedChange(item, button, isChecked)
                }
                // A tap on the row flips the switch, which fires the checked listener set above,
                // so a tap and a direct switch change both reach onChanged.
                holder.itemView.setOnClickListener { view ->
                    onItemClick(holder, view)
                }
                // Shows N/A when values is null or when that side has no value.
                holder.serverValueView.text = item.values?.server?.toString() ?: "N/A"
                holder.localValueView.text = item.values?.local?.toString() ?: "N/A"
            }
            is ToggleItem.IntToggle -> {
                require(holder is ToggleViewHolder.ValueHolder)
                // An empty listener is in place while setText writes the stored value, and only
                // then is the item's own callback attached.
                holder.setValueListener {}
                holder.valueText.setText("${item.value}")
                holder.setValueListener(item.onChanged)

                holder.serverValueView.text = item.values?.server?.toString() ?: "N/A"
                holder.localValueView.text = item.values?.local?.toString() ?: "N/A"
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // before we filter, pass all of the toggles to the tracker
                tracker.record(allItems)

                // A null constraint counts as empty and keeps every item. For example, the query
                // "wifi" keeps an item named "WiFi scan" because the match ignores case.
                val query = constraint?.toString() ?: ""
                val filtered = when {
                    query.isEmpty() -> allItems
                    else -> allItems.filter {
                        it.name.contains(query, ignoreCase = true)
                    }
                }
                return FilterResults().apply {
                    values = filtered
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                shownItems = when (val values = results?.values) {
                    // Null results leave the list empty rather than showing every item.
                    null -> arrayListOf()
                    else -> values as List<ToggleItem<*>>
                }
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun onCheckedChange(item: ToggleItem<*>, button: CompoundButton, isChecked: Boolean) {
            onToggleChecked(item, button, isChecked)
        }

        fun onItemClick(holder: ToggleViewHolder, view: View) {
            onRowClicked(holder, view)
        }

        /**
         * The cast holds because bind attaches this listener only for BoolToggle items.
         */
        private fun onToggleChecked(item: ToggleItem<*>, button: CompoundButton, isChecked: Boolean) {
            (item as ToggleItem.BoolToggle).onChanged(isChecked)
        }

        private fun onRowClicked(holder: ToggleViewHolder, view: View) {
            // The cast holds because only SwitchHolder rows get a click listener in bind.
            holder as ToggleViewHolder.SwitchHolder
            holder.toggleSwitch.toggle()
        }
    }
}
