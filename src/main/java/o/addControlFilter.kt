package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * androidx's ViewModelProvider under the name some fragment modules use: [SuppressLint] (get) hands
 * out the owner's view model of a class, made by the nested [SuppressLint] factory's cancel.
 */
open class addControlFilter(owner: ViewModelStoreOwner, factory: SuppressLint) :
    ViewModelProvider(owner, factory) {

    fun <T : getVolume> SuppressLint(modelClass: Class<T>): T = get(modelClass)

    /** The factory that makes the view models: [cancel] is create. */
    interface SuppressLint : ViewModelProvider.Factory {

        fun <T : getVolume> cancel(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = cancel(modelClass)
    }
}
