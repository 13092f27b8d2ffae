/*
 * Builds a ProgramStructure from the given context whenever the base asks for a view, passing
 * "structure" to StructureBase.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramStructure

class ProgramStructureView : StructureBase("structure") {
    fun buildStructure(context: Context): ProgramStructure =
        ProgramStructure(context)

    override fun build(context: Context): View = buildStructure(context)
}
