package com.calmevan.dagger.viewmodel

import android.os.Bundle
import android.os.Parcelable

/**
 * A [Parcelable] view model parameter that can be stored in a [Bundle].
 */
interface ViewModelParameter : Parcelable {

    /**
     * Puts this view model parameter into the passed [Bundle] using [Bundle.putParcelable] and the
     * provided [parameterKey]
     */
    fun putInBundle(bundle: Bundle, parameterKey: String) {
        // Replaces any value already stored under parameterKey; read it back with the same key.
        bundle.putParcelable(parameterKey, this)
    }
}
