package o

import com.airbnb.epoxy.TypedEpoxyController

/**
 * Adds one model per class indicator of a locked week.
 */
internal class WeekClassesController : TypedEpoxyController<List<ClassIndicator>>() {
    /**
     * Models are added in list order; an empty list builds none.
     */
    override fun buildModels(data: List<ClassIndicator>) {
        data.forEach { discipline ->
            ClassIndicatorModel(discipline).addToController(this)
        }
    }
}
