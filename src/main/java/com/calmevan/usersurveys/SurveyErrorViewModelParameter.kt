package com.calmevan.usersurveys

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter

@Parcelize
data class SurveyErrorViewModelParameter(private val callback: () -> Unit) : ViewModelParameter {

    /**
     * Exposes the private callback for invocation while the constructor property stays hidden.
     */
    val block: () -> Unit get() = callback

    // Keeps the field label used by the shipped string form.
    override fun toString(): String = "SurveyErrorViewModelParameter(BuiltInFictitiousFunctionClassFactory=$callback)"
}
