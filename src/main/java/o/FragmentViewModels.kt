package o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.withParameter

/** Gives a screen its view-model parameter (common.withParameter), for callers that name it so. */
object FragmentViewModels {
    @JvmStatic
    fun <F : Fragment> attachViewModel(fragment: F, parameter: Parcelable): F = fragment.withParameter(parameter)
}
