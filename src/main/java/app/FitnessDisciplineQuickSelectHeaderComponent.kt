/*
 * Creates a FitnessDisciplineQuickSelectHeaderView and passes a fixed string to ViewComponent;
 * bind is not overridden here, so this component writes no data to the view.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectHeaderView
import o.ViewComponent

class FitnessDisciplineQuickSelectHeaderComponent : ViewComponent<FitnessDisciplineQuickSelectHeaderView>("FitnessDisciplineQuickSelectHeader") {
	override fun createView(context: Context): View = createHeaderView(context)

	fun createHeaderView(context: Context): FitnessDisciplineQuickSelectHeaderView  = FitnessDisciplineQuickSelectHeaderView(context)

}
