package o

import com.calmevan.dagger.viewmodel.ViewModelParameter
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Generate [Bundle] of arguments for bound ViewModel parameter.
 */
fun ViewModelParameter.createArguments(parameterName: String = "boundViewModelParameter") = Bundle().also { putInBundle(it, parameterName) }

/**
 * Sets `this` [Fragment]'s arguments to include [viewModelParameter].
 */
fun Fragment.setArgumentsFor(viewModelParameter: ViewModelParameter, parameterName: String = "boundViewModelParameter") {
    // Replaces the whole arguments Bundle, so any arguments set earlier are discarded.
    arguments = viewModelParameter.createArguments(parameterName)
}

/**
 * Returns `this` [Fragment] after setting its [Fragment.arguments] to include [viewModelParameter].
 */
fun <TFragment : Fragment> TFragment.withArguments(viewModelParameter: ViewModelParameter, parameterName: String = "boundViewModelParameter"): TFragment {
    // parameterName is the Bundle key, so the reader must use the same name.
    setArgumentsFor(viewModelParameter, parameterName)
    return this
}
