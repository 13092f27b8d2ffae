package o

import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView

class FitnessDisciplineItemViewInjector : MembersInjector<FitnessDisciplineSelectableItemView> {

    companion object {
        /**
         * Assigns the delegate to the view's delegate property.
         */
        @JvmStatic
        fun injectDelegate(view: FitnessDisciplineSelectableItemView, delegate: ItemViewDelegate) {
            view.delegate = delegate
        }
    }
}
