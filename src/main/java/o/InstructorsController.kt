/*
 * Turns each instructor into one Instructor_IA model, keeping list order; an empty list yields no
 * rows.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.Instructor

class InstructorsController : TypedEpoxyController<List<Instructor>>() {

    override fun buildModels(data: List<Instructor>) {
        data.forEach {
            Instructor_IA(it).addTo(this)
        }
    }
}
