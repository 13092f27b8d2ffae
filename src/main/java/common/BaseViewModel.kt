package common

import android.os.Bundle
import android.os.Parcelable
import o.KPropertyImplAccessor

/**
 * The base of the view models that take a parameter. The view-model factory of a screen's module
 * hands the fragment's arguments over (under any of the names of [ArgumentsReceiver]), and
 * [parameter] reads the Parcelable stored there under "boundViewModelParameter", the key that
 * withArguments/withParameter write it under.
 */
abstract class BaseViewModel<P : Parcelable> : KPropertyImplAccessor(), ArgumentsReceiver {

    private var boundArguments: Bundle? = null

    override fun setArguments(arguments: Bundle?) {
        boundArguments = arguments
    }

    /** The bound parameter, or null while no arguments (or none under the key) are bound. */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun parameterOrNull(): P? = boundArguments?.getParcelable<Parcelable>(PARAMETER_KEY) as P?

    /** The bound parameter; throws IllegalStateException when the factory bound none. */
    fun requireParameter(): P =
        checkNotNull(parameterOrNull()) { "No parameter is bound to ${javaClass.simpleName}" }

    val parameter: P
        get() = requireParameter()

    fun parameter(): P = requireParameter()

    fun currentParameter(): P = requireParameter()

    val viewModelParameter: P
        get() = requireParameter()

    /** The screen's parameter, or null when it has none. */
    fun currentParams(): P? = parameterOrNull()

    companion object {
        /** The arguments key the fragment's parameter is stored under. */
        const val PARAMETER_KEY = "boundViewModelParameter"
    }
}
