package o

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * A view delegate bound together with the lifecycle owner of its views; also hears when its
 * host's view goes away.
 */
abstract class ViewDelegate : BaseViewDelegate() {
    override fun bind(views: BoundViews, owner: LifecycleOwner) {
        bind(views)
        onViewsBound(views, owner)
        onViewCreated(views, owner)
    }

    override fun onViewsBound(views: BoundViews, owner: LifecycleOwner) {}

    open fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {}

    open fun onDestroyView() {}

    /** Binds the delegate to a fragment's view (the screens call it so: delegate.bind(view, this)). */
    fun bind(view: View, fragment: Fragment) = bindView(view, fragment)
}
