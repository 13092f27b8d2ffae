package common

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.ActivityTypeOption
import o.paywallTier

/** A row of SurveyItemToggleAdapter (survey_item_toggle): the item's name and its toggle. */
class ToggleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun getItemName(): TextView = itemView.findViewById(R.id.survey_item_toggle_name)

    fun getToggleButton(): CompoundButton = itemView.findViewById(R.id.survey_item_toggle_button)
}

/** The label in an activity type's row: the tier that its paywall offers. */
fun ActivityTypeOption.typeLabel(): String = paywallTier().name
