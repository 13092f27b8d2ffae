/*
 * Fills a layout from ProgressDetails: a linear progress bar, percentage and label texts, and
 * their stub views. Views are looked up lazily through the delegated finder. After setting
 * padding, texts, bar colours and progress, bind can report the bar's left and right edges to a
 * callback. It does so at once if the root is already laid out, or else after the next layout
 * pass.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.progressindicator.LinearProgressIndicator

class LabeledProgressView @InjectedConstructor constructor(
    private val owner: ThemeResources,
) : RootViewHolder() {

    private val progressBar: LinearProgressIndicator by getDelegatedViewFinder().findView(
        R.id.progress_bar, LinearProgressIndicator::class,
    )
    private val percentageText: TextView by getDelegatedViewFinder().findView(
        R.id.percentage, TextView::class,
    )
    private val percentageTextStub: TextView by getDelegatedViewFinder().findView(
        R.id.percentage_stub, TextView::class,
    )
    private val label: TextView by getDelegatedViewFinder().findView(
        R.id.label, TextView::class,
    )
    private val labelStub: TextView by getDelegatedViewFinder().findView(
        R.id.label_stub, TextView::class,
    )

    fun bind(
        details: ProgressDetails,
        onLaidOut: ((left: Int, right: Int) -> Unit)?,
    ) {
        // Top padding is set again from the theme dimension on every bind.
        getRoot().setPaddingTop(owner.dimensionPixelSize(CommonR.dimen.medium_16dp))

        percentageText.text = details.percentageText()
        percentageTextStub.text = details.percentageStubText()
        // owner is cast to ColorResolver, so bind throws ClassCastException if the injected
        // ThemeResources does not implement it.
        progressBar.setIndicatorColor(
            (owner as ColorResolver).resolveColor(details.indicatorColor()),
        )
        progressBar.setTrackColor(
            (owner as ColorResolver).resolveColor(details.trackColor()),
        )
        progressBar.setProgress(details.progress())
        label.text = ProgressDetails.labelTextOf(
            arrayOf<Any>(details), -339552156, 339552156, System.identityHashCode(details),
        ) as String
        labelStub.text = details.labelStubText()

        if (onLaidOut != null) {
            val root = getRoot()
            // Bounds are read directly only when a layout has finished and none is pending,
            // because otherwise left and right could be stale or zero.
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                onLaidOut.invoke(progressBar.left, progressBar.right)
            } else {
                // Report the bar's bounds once the next layout pass has placed it
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // The listener removes itself first, so the callback fires once per bind
                        // and not on every later layout.
                        view.removeOnLayoutChangeListener(this)
                        onLaidOut.invoke(progressBar.left, progressBar.right)
                    }
                })
            }
        }
    }

    companion object {
        const val PREVIEW_COUNT = 8
    }
}
