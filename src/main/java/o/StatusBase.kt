package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import common.ViewContainer

/**
 * Base of the onboarding loading-indicator delegates (mobile and TV): binds the fragment's view
 * and the lifecycle owner of its views.
 */
abstract class StatusBase : ViewDelegate() {
    fun bindView(view: View, owner: LifecycleOwner) {
        bind(ViewContainer(view), owner)
    }
}

/** The names the loading-indicator delegates give the bound views and their lifecycle owner. */
typealias BindingContext = BoundViews

typealias BindingElement = LifecycleOwner
