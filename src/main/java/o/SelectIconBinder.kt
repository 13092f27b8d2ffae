/*
 * Binds a selection state to the filter option's select icon and can report a Discipline through
 * CallDispatcher with a scaling callback.
 */
package o

import android.widget.ImageView

class SelectIconBinder @InjectConstructor constructor() : BaseBinder() {

    private val selectIcon: ImageView by getDelegatedViewFinder().bindView(
        R.id.collection_filter_option_select_icon,
        ImageView::class
    )

    override fun bind(state: SelectState) {
        super.bind(state)
        // Runs after the base binding, so the icon's activated state follows whether the option is
        // selected.
        selectIcon.isActivated = state.isSelected
    }

    fun reportDiscipline(target: Discipline) {
        // Hands the root view, the target and a callback that scales the discipline to the dispatcher.
        CallDispatcher.dispatch(
            arrayOf<Any?>(root, target, fun(discipline: Discipline) {
                // The callback enlarges the discipline to 1.1 first, then passes it with 1.0 to
                // Discipline.dispatch.
                discipline.setScale(1.1f)
                Discipline.dispatch(
                    arrayOf<Any?>(discipline, 1.0f),
                    1810918665,
                    -1810918663,
                    System.identityHashCode(discipline)
                )
            }),
            1835931859,
            -1835931859,
            System.currentTimeMillis().toInt()
        )
    }
}
