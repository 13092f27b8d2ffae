/*
 * Creates and binds a quick-select view for one fitness discipline and forwards taps to the
 * supplied callback.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectItemView

/**
 * ItemModel receives the discipline's ordinal, so models for the same discipline get equal values.
 */
class FitnessDisciplineQuickSelectItemEpoxyModel(
    private val discipline: FitnessDiscipline,
    private val onItemClick: () -> Unit,
) : ItemModel<FitnessDisciplineQuickSelectItemView>(discipline.ordinal) {

    override fun buildView(context: Context): View = createView(context)

    override fun bind(required: FitnessDisciplineQuickSelectItemView) {
        super.bind(required)
        required.setDiscipline(discipline)
        // Rebinding replaces the listener, so only the latest model's callback fires.
        required.setOnClickListener { onItemClick() }
    }

    fun createView(parent: Context): FitnessDisciplineQuickSelectItemView {
        return FitnessDisciplineQuickSelectItemView(parent)
    }
}
