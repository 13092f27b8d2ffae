/*
 * Binds a membership button's visual state onto its views. Six delegates, each from viewBinder()
 * keyed by a resource id, back private getters, and bind(State) reads the views only through those
 * getters. A Hidden state shows a loading indicator and hides the group of text views. A Shown
 * state does the reverse and fills the title, subtitle, extra text and savings label, routing the
 * three optional texts through bindText. The companion's phase and step counters are shared by
 * every instance and rewritten by each getter, bind and bindText call.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.calmevan.membership.gating.tv_ui.MembershipButton.State
import kotlin.reflect.KProperty

class MembershipButtonViewHolder @InjectableConstructor constructor() : ViewHolderBase() {
    /**
     * Each delegate pairs a view id with the class it is cast to; the getters below read it
     * through getValue(this, property), following Kotlin's property-delegate convention.
     */
    private val titleTextViewDelegate =
        viewBinder().bindView(R.id.membership_button_title, TextView::class)
    private val subtitleTextViewDelegate =
        viewBinder().bindView(R.id.membership_button_subtitle, TextView::class)
    private val extraTextViewDelegate =
        viewBinder().bindView(R.id.membership_button_extra_text, TextView::class)
    private val savingsTextViewDelegate =
        viewBinder().bindView(R.id.membership_button_savings_label, TextView::class)
    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so one show or
     * hide call toggles the whole text block against the loading indicator.
     */
    private val textViewsDelegate =
        viewBinder().bindView(R.id.membership_button_textviews, Group::class)
    private val loadingIndicatorDelegate =
        viewBinder().bindView(R.id.membership_button_loading_indicator, View::class)

    private val titleTextView: TextView
        get() {
            val i = phase + 73
            step = i % 128
            val i1 = i % 2
            val value = titleTextViewDelegate.getValue(this, MembershipButtonViewHolder::titleTextView) as TextView
            val i2 = phase + 73
            step = i2 % 128
            val i3 = i2 % 2
            return value
        }
    private val subtitleTextView: TextView
        get() {
            val i = phase + 1
            step = i % 128
            val i1 = i % 2
            val value = subtitleTextViewDelegate.getValue(this, MembershipButtonViewHolder::subtitleTextView) as TextView
            val i2 = phase + 69
            step = i2 % 128
            val i3 = i2 % 2
            return value
        }
    private val extraTextView: TextView
        get() {
            val i = step + 91
            phase = i % 128
            val property: KProperty<*> = if (i % 2 != 0) {
                MembershipButtonViewHolder::textViews
            } else {
                MembershipButtonViewHolder::extraTextView
            }
            return extraTextViewDelegate.getValue(this, property) as TextView
        }
    private val savingsTextView: TextView
        get() {
            val i = step + 99
            phase = i % 128
            val i1 = i % 2
            val value = savingsTextViewDelegate.getValue(this, MembershipButtonViewHolder::savingsTextView) as TextView
            val i2 = step + 113
            phase = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    private val textViews: Group
        get() {
            val i = step + 5
            phase = i % 128
            val i1 = i % 2
            val value = textViewsDelegate.getValue(this, MembershipButtonViewHolder::textViews) as Group
            val i2 = phase + 17
            step = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException()
            }
            return value
        }
    private val loadingIndicator: View
        get() {
            val i = phase + 81
            step = i % 128
            val property: KProperty<*> = if (i % 2 == 0) {
                MembershipButtonViewHolder::extraTextView
            } else {
                MembershipButtonViewHolder::loadingIndicator
            }
            val value = loadingIndicatorDelegate.getValue(this, property) as View
            val i2 = step + 99
            phase = i2 % 128
            val i3 = i2 % 2
            return value
        }

        /**
         * Only Hidden and Shown change anything; any other State falls into the empty else branch
         * and leaves the views exactly as the previous bind set them.
         */
        fun bind(state: State) {
            when (state) {
                State.Hidden -> {
                    val i = step + 25
                    phase = i % 128
                    val i1 = i % 2
                    ViewVisibility.show(loadingIndicator)
                    ViewVisibility.hide(textViews)
                }
                is State.Shown -> {
                    val i = step + 49
                    phase = i % 128
                    val i1 = i % 2
                    ViewVisibility.hide(loadingIndicator)
                    ViewVisibility.show(textViews)
                    // The title is assigned unconditionally, unlike the subtitle, extra text and
                    // savings label, whose values may be null and are handled by bindText.
                    titleTextView.text = state.title()
                    bindText(state.subtitle(), subtitleTextView)
                    bindText(state.extraText(), extraTextView)
                    bindText(state.savingsLabel(), savingsTextView)
                }
                else -> {
                }
            }
        }

        /**
         * A null text hides the view and leaves its old text in place. Any non-null string,
         * including an empty one, is written and the view is shown. For example, a Shown state
         * whose savingsLabel() is null hides the savings label, while one that returns a value
         * sets that text and makes the label visible.
         */
        private fun bindText(text: String?, view: TextView) {
            val i = step + 95
            phase = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            if (text == null) {
                ViewVisibility.hide(view)
            } else {
                val i2 = step + 113
                phase = i2 % 128
                val i3 = i2 % 2
                view.text = text
                ViewVisibility.show(view)
            }
        }

    companion object {
        // Counters that only churn state; they never change a result.
        private var phase = 0
        private var step = 1

        init {
            val i = phase + 29
            step = i % 128
            val i1 = i % 2
        }
    }
}
