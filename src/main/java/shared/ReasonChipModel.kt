package shared

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import o.R

/**
 * One recommendation-reason chip of the survey results: shows the reason text. The reason is also
 * the model id, so the same reason keeps its chip between builds.
 */
class ReasonChipModel(private val reason: String) : EpoxyModel<View>() {
    init {
        id(reason)
    }

    override fun getDefaultLayout(): Int = R.layout.item_recommendation_reason_chips

    override fun bind(view: View) {
        super.bind(view)
        view.findViewById<TextView>(R.id.recommendation_reason_chip_text).text = reason
    }

    override fun equals(other: Any?): Boolean =
        other is ReasonChipModel && super.equals(other) && reason == other.reason

    override fun hashCode(): Int = 31 * super.hashCode() + reason.hashCode()
}
