package com.calmevan.inclass.core.dagger

import android.os.Bundle
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel
import shared.BundleRestorable
import shared.ClassWorkoutObserver
import common.Clearable

/**
 * Factory that only creates [ClassWorkoutObserver]: the instance is taken from [provider] and
 * receives the fragment [arguments] before it is returned.
 */
class ClassWorkoutFactory(
    private val provider: Provider<ClassWorkoutObserver>,
    private val arguments: Bundle?
) : isGroupable.cancelAll {

    /**
     * The cast to T rests only on the type check below and is not verified when the method runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        // Accepts ClassWorkoutObserver and its subtypes; any other class throws
        // IllegalStateException.
        if (!ClassWorkoutObserver::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("Cannot process request for $modelClass, " +
                "this factory only supports ${ClassWorkoutObserver::class}")
        }
        // A null from the provider throws NullPointerException. restore runs before clear, and
        // each runs only if the instance implements that interface. arguments may be null.
        return provider.get()!!.apply {
            (this as? BundleRestorable)?.restore(arguments)
            (this as? Clearable)?.clear()
        } as T
    }
}
