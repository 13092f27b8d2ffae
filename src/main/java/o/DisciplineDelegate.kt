package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import javax.inject.Inject

/**
 * A selectable discipline's view logic (FitnessDisciplineSelectableItemView): its icon and title, and
 * the item marked while it is the selected one.
 */
class DisciplineDelegate @Inject constructor() {

    private lateinit var views: ViewFinder

    fun bind(binder: DisciplineViewBinder) {
        views = binder
    }

    fun render(viewState: FitnessDisciplineSelectableItemView.ViewState) {
        views.findView(app.ViewsR.id.fitness_discipline_icon, ImageView::class).setImageResource(viewState.item.iconRes())
        views.findView(app.ViewsR.id.fitness_discipline_title, TextView::class).setText(viewState.item.titleRes())
        views.rootView.isSelected = viewState.selected
        // the selected item on a teal ground, the others on none
        views.rootView.setBackgroundColor(if (viewState.selected) 0xFF2F8FA2.toInt() else 0)
    }
}
