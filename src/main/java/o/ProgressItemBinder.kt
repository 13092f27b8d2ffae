package o

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Binds a [ProgressState] to the progress item's bar, percentage and label views.
 */
class ProgressItemBinder @Injectable constructor(
    private val themeProvider: ThemeProvider,
) : BaseProgressHolder() {

    private val progressBar: LinearProgressIndicator by viewFinder().find(
        LayoutR.id.progress_bar,
        LinearProgressIndicator::class,
    )
    private val percentageText: TextView by viewFinder().find(
        LayoutR.id.percentage,
        TextView::class,
    )
    private val percentageTextStub: TextView by viewFinder().find(
        LayoutR.id.percentage_stub,
        TextView::class,
    )
    private val label: TextView by viewFinder().find(
        LayoutR.id.label,
        TextView::class,
    )

    private val labelStub: TextView by viewFinder().find(
        LayoutR.id.label_stub,
        TextView::class,
    )

    /**
     * Binds [state] to the views. When [onLaidOut] is given, it receives the
     * progress bar's left and right once the root view has been laid out,
     * either right away or after the next layout pass.
     */
    fun bind(
        state: ProgressState,
        onLaidOut: ((left: Int, right: Int) -> Unit)?,
    ) {
        rootView().applyParcel(
            margin = themeProvider.dimension(DesignR.dimen.medium_16dp),
        )
        percentageText.text = state.percentage()

        percentageTextStub.text = state.percentageStub()
        progressBar.setIndicatorColor(themeProvider.resolveColor(state.indicatorColor()))
        progressBar.setTrackColor(themeProvider.resolveColor(state.trackColor()))
        progressBar.progress = state.progress()
        label.text = state.label()
        labelStub.text = state.labelStub()

        // With no callback the views are still bound; only the bounds report is skipped.
        onLaidOut ?: return

        val root: View = rootView()

        // Bounds are reported right away only when the root has been laid out and no new layout is
        // pending; otherwise progressBar's left and right could be stale or still zero.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            onLaidOut(
                progressBar.left,
                progressBar.right,
            )
        } else {
            // Each bind that reaches here adds its own one-shot listener.
            root.addOnLayoutChangeListener(
                LayoutChangeListener(
                    onLaidOut = onLaidOut,
                    binder = this,
                )
            )
        }
    }

    /** Reports the progress bar's bounds once, after the next layout pass. */
    private class LayoutChangeListener(
        private val onLaidOut: (Int, Int) -> Unit,
        private val binder: ProgressItemBinder,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Removed before reporting so the listener fires once, not on every later layout pass.
            v.removeOnLayoutChangeListener(this)
            // The callback's left and right are the root's own bounds, so the progress bar's are
            // read instead.
            onLaidOut(
                binder.progressBar.left,
                binder.progressBar.right,
            )
        }
    }
}
