/*
 * Binds a row model to a filter-option row. The base class binds first, then a callback that sets
 * a view's scale to 1.1 and passes that view with 1.0 to ScalableView.dispatch is handed to the
 * dispatcher. Finally the model's title fills the text view and its activated flag drives the
 * select icon.
 */
package o

import android.widget.ImageView
import android.widget.TextView

class InstructorRowView @Injectable constructor(parent: RowContainer) : BaseRowView(parent) {
    private val instructorName: TextView by delegatedViewFinder.findView(
        R.id.collection_filter_option_text,
        TextView::class
    )
    private val selectIcon: ImageView by delegatedViewFinder.findView(
        R.id.collection_filter_option_select_icon,
        ImageView::class
    )

    override fun bind(model: RowModel, discipline: ScalableView) {
        super.bind(model, discipline)

        // Hands the root view, the discipline view and an adjustment callback to the dispatcher
        ViewDispatcher.dispatch(
            arrayOf<Any?>(root, discipline, fun(scalable: ScalableView) {
                scalable.setScale(1.1f)
                ScalableView.dispatch(
                    arrayOf<Any?>(scalable, 1.0f),
                    1810918665,
                    -1810918663,
                    System.identityHashCode(scalable)
                )
            }),
            1835931859,
            -1835931859,
            System.currentTimeMillis().toInt()
        )

        instructorName.text = model.title
        // isActivated sets the icon's activated drawable state, so a state-list drawable can show
        // the option as selected.
        selectIcon.isActivated = model.activated
    }
}
