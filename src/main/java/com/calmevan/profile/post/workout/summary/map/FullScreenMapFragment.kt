/*
 * Hosts a full-screen map: the fragment inflates a fixed layout, then hands the inflated view and
 * itself to an injected delegate that runs the screen, and sends back presses to that delegate.
 * The back handler is registered only after bindView, so the delegate is bound before it receives
 * any back press.
 */
package com.calmevan.profile.post.workout.summary.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.FullScreenMapViewDelegate
import shared.R
import common.handleBackPress
import common.withArguments

public class FullScreenMapFragment : DaggerViewHostFragment() {
    @Inject
    public lateinit var delegate: FullScreenMapViewDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_full_screen_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        handleBackPress { delegate.onBackPressed() }
    }

    public companion object {
        @JvmField
        public val CLASS_NAME: String = FullScreenMapFragment::class.java.name

        public val TAG: String = "FullScreenMapFragment"

        // The value travels to the fragment as a RoutesModalParameter in its arguments.
        public fun newInstance(value: Int): FullScreenMapFragment {
            return FullScreenMapFragment().withArguments(RoutesModalParameter(value)) as FullScreenMapFragment
        }
    }
}
