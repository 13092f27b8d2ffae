/*
 * Modal fragment that shows the movements timeline and forwards its lifecycle to an injected
 * delegate. The content view is inflated from a layout and handed, with the fragment, to the
 * delegate. Once the views are ready the delegate gets onLayoutReady, and resume and pause follow
 * the fragment's own callbacks.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import common.MovementsTimelineDelegate
import common.R
import o.whenReady as onViewReady

class MovementsTimelineFragment : ModalFragment() {

    @Injected
    internal lateinit var delegate: MovementsTimelineDelegate
    /**
     * Default modal configuration returned by modalStyle().
     */
    protected val style: ModalStyle.Default = ModalStyle.Default

    override fun modalStyle(): ModalStyle = style
    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(R.layout.fragment_movements_timeline, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens first so the delegate already holds the view when onLayoutReady fires.
        delegate.bindView(view, this)

        // Runs once the fragment's views are ready.
        onViewReady {
            delegate.onLayoutReady()
        }
    }

    override fun onResume() {
        super.onResume()
        // super runs first, so the fragment is fully resumed before the delegate reacts.
        delegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        delegate.onPause()
    }

    companion object {
        /**
         * Built from the class's simple name, so it changes if the class is renamed.
         */
        val TAG: String = MovementsTimelineFragment::class.java.simpleName
    }
}
