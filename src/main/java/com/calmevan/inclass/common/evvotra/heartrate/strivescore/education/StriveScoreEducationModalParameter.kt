/*
 * Wraps the modal's title in a Parcelable value generated by @Parcelize.
 */
package com.calmevan.inclass.common.evvotra.heartrate.strivescore.education

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as ModalParameter

@Parcelize
public data class StriveScoreEducationModalParameter(val title: Int) : ModalParameter {
    /**
     * For example, title 5 prints StriveScoreEducationModalParameter(accessgetALLcp=5).
     */
    override fun toString(): String = "StriveScoreEducationModalParameter(accessgetALLcp=$title)"
}
