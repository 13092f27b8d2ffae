@file:JvmName("FragmentParameters")

package common

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Sets the fragment's arguments to a new bundle holding [parameter] under the key its view model
 * reads it from (BaseViewModel.PARAMETER_KEY), and returns the fragment.
 */
fun <F : Fragment> F.withParameter(parameter: Parcelable): F = apply {
    arguments = Bundle().apply { putParcelable(BaseViewModel.PARAMETER_KEY, parameter) }
}

/** The same, with the fragment as the first argument. */
@JvmName("withParameterOf")
fun <F : Fragment> withParameter(fragment: F, parameter: Parcelable): F = fragment.withParameter(parameter)

fun <F : Fragment> F.withParameters(parameter: Parcelable): F = withParameter(parameter)

fun <F : Fragment> F.withArguments(parameter: Parcelable): F = withParameter(parameter)

fun <F : Fragment> F.withGeneratedArguments(parameter: Parcelable): F = withParameter(parameter)

fun <F : Fragment> F.attach(parameter: Parcelable): F = withParameter(parameter)

/** The same, for callers that pass the fragment as an argument. */
object FragmentArguments {
    @JvmStatic
    fun <F : Fragment> withParameter(fragment: F, parameter: Parcelable): F = fragment.withParameter(parameter)

    @JvmStatic
    fun <F : Fragment> attachParameters(fragment: F, parameter: Parcelable): F = fragment.withParameter(parameter)

    @JvmStatic
    fun <F : Fragment> attachParameter(fragment: F, parameter: Parcelable): F = fragment.withParameter(parameter)

    @JvmStatic
    fun <F : Fragment> withInitializer(fragment: F, parameter: Parcelable): F = fragment.withParameter(parameter)
}

/** A new bundle holding this parameter under the key its view model reads it from. */
fun Parcelable.toBundle(): Bundle = Bundle().apply { putParcelable(BaseViewModel.PARAMETER_KEY, this@toBundle) }

/** Puts the screen's parameter in its arguments, where its view logic reads it, and returns the screen. */
fun <F : Fragment> F.setParameter(parameter: Parcelable): F = withParameter(parameter)

/** A step's request as the fragment's parameter (the arguments key its view model reads). */
fun <F : Fragment> F.putRequest(request: Parcelable): F = withParameter(request)
