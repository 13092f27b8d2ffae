package shared

import androidx.lifecycle.ViewModelStore

/**
 * Holds the ViewModelStore of an owner that is no activity or fragment (ComposeWindowManagerService
 * keeps one for the views it shows).
 */
class ModelStoreHolder {
    val viewModelStore: ViewModelStore = ViewModelStore()
}
