package common

import android.view.View
import android.view.Window
import androidx.lifecycle.LifecycleOwner

/** A screen's presentation as its [ModalFragment] drives it: the tracking of the screen's load. */
interface ModalPresentation {
    /** The screen's view is created in [window]; its load ends at its first draw. */
    fun trackDraw(view: View, window: Window?, owner: LifecycleOwner?)
}

/** The community screen's bound views, under the names that CommunityFragment gives them. */
typealias ViewBoundCallback = o.ViewFinder

typealias ModalViewBinding = app.RootViewFinder
