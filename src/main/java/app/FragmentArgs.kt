package app

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.withParameters

/** The static-call form of common.withParameters: the fragment's arguments carry [parameter]. */
object FragmentArgs {
    fun <F : Fragment> withArgs(fragment: F, parameter: Parcelable): F = fragment.withParameters(parameter)
}
