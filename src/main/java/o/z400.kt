package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * androidx's ViewModelProvider.Factory under the name some fragment modules use; they create the
 * view models in [b] (or override create itself).
 */
interface z400 : ViewModelProvider.Factory {

    fun <T : ViewModel> b(modelClass: Class<T>): T =
        throw UnsupportedOperationException("${javaClass.name} creates no ${modelClass.name}")

    override fun <T : ViewModel> create(modelClass: Class<T>): T = b(modelClass)
}
