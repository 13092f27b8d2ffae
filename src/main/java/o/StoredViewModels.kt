package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** A fragment's view model from its Dagger provider, kept in the fragment's view-model store: one a fragment. */
inline fun <reified VM : ViewModel> Fragment.storedViewModel(provider: Provider<VM>): InstanceProvider<VM> {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(VM::class.java.isAssignableFrom(modelClass)) {
                "Cannot process request for $modelClass, this factory only supports ${VM::class}"
            }
            return provider.get() as T
        }
    }
    return InstanceProvider { ViewModelProvider(this, factory)[VM::class.java] }
}
