/*
 * Shows one toggle row per ActivityTypeOption constant, in declaration order, and keeps a shared
 * MutableStateFlow of chosen options in step with the switches. A row reads the flow's current set
 * when bound. Switch changes write back through update, and tapping a row flips its switch, which
 * goes through the same path.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.ActivityTypeOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SurveyItemToggleAdapter(
    private val selectedOptions: MutableStateFlow<Set<ActivityTypeOption>>
) : RecyclerView.Adapter<ToggleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToggleViewHolder =
        ToggleViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    BillingResources.layout.survey_item_toggle,
                    parent,
                    false
                )
        )

    override fun onBindViewHolder(holder: ToggleViewHolder, position: Int) {
        bindOption(holder = holder, position = position)
    }

    /**
     * Rows match the enum constants one to one, so a position is the constant's ordinal.
     */
    override fun getItemCount(): Int = ActivityTypeOption.values().size

    private fun bindOption(holder: ToggleViewHolder, position: Int) {
        val option = ActivityTypeOption.values()[position]

        holder.getItemName().text = "${option.name} - [${option.typeLabel()}]"

        // The listener is cleared before isChecked is set. Otherwise a recycled holder would fire
        // the previous row's listener and write that row's option into the set.
        holder.getToggleButton().setOnCheckedChangeListener(null)
        holder.getToggleButton().isChecked = option in selectedOptions.value
        holder.getToggleButton().setOnCheckedChangeListener { _, isChecked ->
            toggleOption(option = option, isChecked = isChecked)
        }
        // Tapping anywhere on the row flips the switch, which fires the checked listener and so
        // updates the set.
        holder.itemView.setOnClickListener {
            toggleRouteChecked(holder)
        }
    }

    private fun toggleRouteChecked(holder: ToggleViewHolder) {
        holder.getToggleButton().toggle()
    }

    private fun toggleOption(option: ActivityTypeOption, isChecked: Boolean) {
        // update copies the set and retries on concurrent writes, so the flow gets a new set
        // rather than a mutated one. For example, unchecking B from {A, B} emits {A}.
        selectedOptions.update {
            it.toMutableSet().apply {
                if (isChecked) add(option)
                else remove(option)
            }
        }
    }
}
