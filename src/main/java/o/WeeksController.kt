/*
 * Builds one week model per schedule week, in list order.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class WeeksController : TypedEpoxyController<List<WeekModel>>() {

  override fun buildModels(data: List<WeekModel>) {
    data.forEach { WeekEpoxyModel(it).addTo(this) }
  }

}
