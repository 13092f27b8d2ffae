package o

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.RootViewFinder

/**
 * Base of the in-class view controllers (PlayerFragmentController): their views are properties
 * bound through root, bind hands them the bound views with the scope of the views' lifecycle, and
 * onDetach runs when those views go away.
 */
abstract class BaseViewController {
    val root: DelegateViewBinder = DelegateViewBinder()

    abstract fun bind(viewBinder: BoundViews, scopeProvider: ScopeProvider)

    open fun onDetach() {}

    /** Binds the controller to a fragment's view (the screens call it so: delegate.bindView(view, this)). */
    fun bindView(view: View, fragment: Fragment) {
        val owner = fragment.viewLifecycleOwner
        val views = RootViewFinder(view)
        root.bind(views)
        bind(views, ScopeProvider(owner.lifecycleScope))
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onDetach()
        })
    }
}
