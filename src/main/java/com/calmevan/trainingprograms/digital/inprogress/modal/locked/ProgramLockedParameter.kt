/*
 * A parcelable parameter that carries a program's id and name into the locked-program modal.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.locked

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
data class ProgramLockedParameter(
    val programId: String,
    val programName: String,
) : FragmentParameter {

    /**
     * Replaces the generated data-class string with a hand-built one that holds both values in
     * declaration order.
     */
    override fun toString(): String =
        "ProgramLockedParameter(BuiltInFictitiousFunctionClassFactory=" + programId +
            ", ProtoBufTypeBuilder=" + programName + ")"
}
