package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController

/** The lifecycle owner of a view delegate's views (the sheet's view), under the name the member profiles' delegate uses. */
typealias DelegateLifecycle = LifecycleOwner

/** The Epoxy controller that a row's model is added to. */
typealias ModelReceiver = EpoxyController

/** Drops the list's adapter, so the list holds no rows of a view that is gone. */
fun releaseRecyclerView(list: RecyclerView) = list.clearAdapter()

/** Sets the view's visibility to the given View visibility constant. */
fun applyVisibility(view: View, visibility: Int) {
    view.visibility = visibility
}
