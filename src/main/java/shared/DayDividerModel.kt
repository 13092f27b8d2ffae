/*
 * List item model that creates a DayDivider view and, when bound, runs the base binding and then
 * enables the divider only if dividerEnabled was set.
 */
package shared

import o.UntypedEpoxyModel as ItemModel
import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayDivider

internal class DayDividerModel(
  id: String,
  private val dividerEnabled: Boolean
) : ItemModel(id) {
  override fun bind(model: Any) {
    // The cast throws ClassCastException if any view other than a DayDivider is passed.
    bindDivider(model as DayDivider)
  }

  override fun createView(context: Context): View {
    val view = newDivider(context)
    return view
  }

  fun newDivider(context: Context) = DayDivider(context)

  fun bindDivider(divider: DayDivider) {
    // Base binding runs first; with the flag false the divider is left as the base binding set it.
    super.bind(divider)
    if (dividerEnabled) {
      divider.enable()
    }
  }
}
