package o

import android.content.Context
import android.view.View
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectMoreItemView

/**
 * Model that builds a [FitnessDisciplineQuickSelectMoreItemView] and binds its click action.
 **/
class FitnessDisciplineQuickSelectMoreItemModel(
    private val onClick: () -> Unit,
    private val isExpandable: Boolean
) : BaseModel("FitnessDisciplineQuickSelectMoreItem") {

    /**
     * Throws ClassCastException for any other view type.
     */
    override fun bind(view: Any) {
        bindView(view as FitnessDisciplineQuickSelectMoreItemView)
    }

    override fun createView(context: Context): View = buildView(context)

    /**
     * Expandability is set when the view is built and applied again on every bindView.
     */
    fun buildView(context: Context): FitnessDisciplineQuickSelectMoreItemView =
        FitnessDisciplineQuickSelectMoreItemView(context).apply {
            setIsExpandable(isExpandable)
        }

    fun bindView(view: FitnessDisciplineQuickSelectMoreItemView) {
        super.bind(view)
        view.setIsExpandable(isExpandable)
        // Replaces any earlier click listener on the view, so only this model's onClick fires.
        view.setOnClickListener {
            onClick()
        }
    }
}
