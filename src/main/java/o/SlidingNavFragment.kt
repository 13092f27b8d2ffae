/*
 * Builds a two-pane screen: a SlidingPaneLayout holds a content view supplied by the subclass and
 * a fixed-width container that hosts a NavGraphHostFragment. The graph id is read from layout XML
 * in onInflate and carried through the saved-state bundle, and it decides how the detail host is
 * created. A back callback is registered against the view lifecycle. Its enabled flag is synced
 * with the pane after the first layout and again on state restore, and after that the pane's own
 * listener calls change it.
 */
package o

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout

abstract class SlidingNavFragment : Fragment() {

    /**
     * Zero means no graph is set, so only a nonzero id is saved or used to create the host.
     */
    private var graphId = 0
    private var detailHost: NavGraphHostFragment? = null

    private var backCallback: EventSource? = null

    /**
     * Only valid while the view exists, since requireView throws otherwise; the cast holds because
     * onCreateView returns the pane as its root.
     */
    val slidingPaneLayout: SlidingPaneLayout
        get() = requireView() as SlidingPaneLayout

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        // The typed array is recycled after reading, and a navGraph value of 0 leaves any earlier
        // id in place.
        context.obtainStyledAttributes(attrs, NavigationR.styleable.NavHost).run {
            val navId = getResourceId(NavigationR.styleable.NavHost_navGraph, 0)
            if (navId != 0) {
                graphId = navId
            }
            recycle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A recreated fragment takes the saved id over the XML one; if no id was saved, getInt
        // yields 0.
        if (savedInstanceState != null) {
            graphId = savedInstanceState.getInt("android-support-nav:fragment:graphId")
        }

        val slidingPane = SlidingPaneLayout(inflater.context).apply {
            id = R.id.sliding_pane_layout
        }

        // The subclass may return the pane itself or a view already attached to it, so the view is
        // added only when neither holds, which avoids adding it twice.
        createContentView(inflater, slidingPane, savedInstanceState).run {
            if (this != slidingPane && parent != slidingPane) {
                slidingPane.addView(this)
            }
        }

        // The detail container is added after the content view, with the width from the dimension
        // resource and full height (-1 is MATCH_PARENT).
        FragmentContainerView(inflater.context).run {
            id = R.id.sliding_pane_detail_container
            slidingPane.addView(
                this, SlidingPaneLayout.LayoutParams(inflater.context.resources.getDimensionPixelSize(R.dimen.sliding_pane_detail_pane_width), -1).apply {
                    BuiltInFictitiousFunctionClassFactory = 1.0f
                }
            )
        }

        // After recreation the fragment manager has already restored the host, so a new one is
        // created and committed only when none is found; the cast fails if another fragment type
        // sits in the container.
        detailHost = (childFragmentManager.findFragmentById(R.id.sliding_pane_detail_container)
            ?: navHostFragment().also {
                val transaction = childFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.add(R.id.sliding_pane_detail_container, it)
                transaction.commit()
            }) as NavGraphHostFragment

        // A new callback is made for each view, and its init block registers it as a listener on
        // the pane.
        backCallback = SlidingPanelListener(slidingPane)

        // The pane state is only known once the layout has been laid out.
        val root: View = slidingPane
        if (!ViewCompat.isLaidOut(root) || root.isLayoutRequested) {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the flag is set only once, after the
                    // first layout pass.
                    view.removeOnLayoutChangeListener(this)
                    backCallback!!.isEnabled = (slidingPane.ChannelKtcollect1() && slidingPane.BuiltInFictitiousFunctionClassFactory())
                }
            })
        } else {
            backCallback!!.isEnabled = (slidingPane.ChannelKtcollect1() && slidingPane.BuiltInFictitiousFunctionClassFactory())
        }

        // Because the callback is bound to viewLifecycleOwner, it is dropped when the view is
        // destroyed, and the next view registers a new one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback!!)

        return root
    }

    /**
     * Subclasses can override this; the default passes the graph id only when one is known.
     */
    open fun navHostFragment(): NavGraphHostFragment = if (graphId != 0) {
        NavGraphHostFragment.create(graphId)
    } else {
        NavGraphHostFragment()
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child 0 is the content view, which onCreateView adds before the detail container.
        slidingPaneLayout.getChildAt(0).run {
            onPrepareView(this, savedInstanceState)
        }
    }

    open fun onPrepareView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restored view state may change the pane, so the flag is computed again here with the
        // same condition as in onCreateView.
        backCallback!!.isEnabled = (slidingPaneLayout.ChannelKtcollect1() && slidingPaneLayout.BuiltInFictitiousFunctionClassFactory())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a nonzero id is written, which matches the read path that treats 0 as absent.
        if (graphId != 0) {
            outState.putInt("android-support-nav:fragment:graphId", graphId)
        }
    }

    /**
     * Serves both as the back callback, which starts enabled, and as the pane's listener; bah_ and
     * bag_ turn back handling on and off when the pane reports events.
     */
    private class SlidingPanelListener(private val layout: SlidingPaneLayout) : EventSource(true), SlidingPaneLayout.setIconSize {

        // Back presses are handed to the sliding pane layout.
        override fun handleOnBackPressed() {
            layout.accessgetALLcp()
        }

        /**
         * Offset changes do not affect the enabled flag.
         */
        override fun bai_(panel: View, slideOffset: Float) {
        }

        override fun bah_(panel: View) {
            isEnabled = true
        }

        override fun bag_(panel: View) {
            isEnabled = false
        }

        init {
            layout.findIgnoreUnknownProperties(this)
        }
    }
}
