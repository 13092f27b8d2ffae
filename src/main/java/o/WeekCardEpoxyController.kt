/*
 * Epoxy controller that builds one model for each week card entry, in list order, whenever data is
 * set.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class WeekCardEpoxyController : TypedEpoxyController<List<WeekCardModel>>() {

    override fun buildModels(data: List<WeekCardModel>) {
        data.forEach { ModelBinder(it).bindTo(this) }
    }
}
