/*
 * Builds one InProgressProgramModel per program and routes each tap back to the holder.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class ProgramsEpoxyController(private val holder: ProgramsCarouselHolder) : TypedEpoxyController<List<InProgressProgram>>() {

    override fun buildModels(data: List<InProgressProgram>) {
        // Models are added in list order. The position passed to scrollToItem is the adapter's
        // result for the tapped model.
        data.forEach { response ->
            InProgressProgramModel(response) { holder.scrollToItem(adapter.BuiltInFictitiousFunctionClassFactory(it), response) }.addTo(this)
        }
    }
}
