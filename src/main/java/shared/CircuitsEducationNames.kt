@file:JvmName("CircuitsEducationNames")

package shared

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.withParameter
import kotlin.reflect.KClass

// The circuits education modal's helper names under the package its fragment imports them from.

/** The fragment tag of a screen class (common.tagOf). */
val KClass<*>.simpleTag: String
    get() = common.tagOf(this)

/** Puts the screen's parameter in its arguments (common.withParameter) and returns the fragment. */
fun <F : Fragment> F.withArgs(parameters: Parcelable): F = withParameter(parameters)
