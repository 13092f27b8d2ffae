package o

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectItemView

/**
 * Injects a QuickSelectItemPresenter into a FitnessDisciplineQuickSelectItemView.
 */
class QuickSelectItemBinder : FieldInjector<FitnessDisciplineQuickSelectItemView> {
    companion object {
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
        @JvmStatic
        fun injectDelegate(view: FitnessDisciplineQuickSelectItemView, delegate: QuickSelectItemPresenter) {
            secondaryCounter = (primaryCounter + 91) % 128
            try {
                view.delegate = delegate
                primaryCounter = (secondaryCounter + 39) % 128
            } finally {
            }
        }

    }
}
