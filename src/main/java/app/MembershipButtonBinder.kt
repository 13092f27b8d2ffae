/*
 * Shows a MembershipButton.State on the button's views. Each view property is resolved through a
 * delegatedViewFinder.bindView delegate for its id. Loading shows the indicator and hides the text
 * group. Loaded reverses that, sets the title and passes each optional text through setTextOrHide.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.calmevan.membership.gating.tv_ui.MembershipButton
import o.ViewVisibility

class MembershipButtonBinder @Injectable constructor() : ViewFinderComponent() {
    private val titleTextView: TextView by delegatedViewFinder.bindView(R.id.membership_button_title, TextView::class)
    private val subtitleTextView: TextView by delegatedViewFinder.bindView(R.id.membership_button_subtitle, TextView::class)
    private val extraTextView: TextView by delegatedViewFinder.bindView(R.id.membership_button_extra_text, TextView::class)
    private val savingsTextView: TextView by delegatedViewFinder.bindView(R.id.membership_button_savings_label, TextView::class)
    /**
     * A ConstraintLayout Group, so one visibility call covers all the text views it references.
     */
    private val textViews: Group by delegatedViewFinder.bindView(R.id.membership_button_textviews, Group::class)
    private val loadingIndicator: View by delegatedViewFinder.bindView(R.id.membership_button_loading_indicator, View::class)

    fun bind(state: MembershipButton.State) {
        // Loading is matched by equality and Loaded by type, so any other state leaves every view
        // as it was.
        if (state == MembershipButton.State.Loading) {
            ViewVisibility.show(loadingIndicator)
            ViewVisibility.hide(textViews)
        } else if (state is MembershipButton.State.Loaded) {
            ViewVisibility.hide(loadingIndicator)
            ViewVisibility.show(textViews)
            titleTextView.text = state.title
            setTextOrHide(state.subtitle, subtitleTextView)
            setTextOrHide(state.extraText, extraTextView)
            setTextOrHide(state.savingsLabel, savingsTextView)
        }
    }

    /**
     * A null text hides the view and leaves its old text in place, and a non-null text replaces it
     * and shows the view.
     */
    private fun setTextOrHide(text: String?, textView: TextView) {
        if (text != null) {
            textView.text = text
            ViewVisibility.show(textView)
            return
        }
        ViewVisibility.hide(textView)
    }
}
