/*
 * Turns two tappable containers into a two-way choice, and also shows a subtitle and two option
 * labels. A tap on a container goes to its notify method. That method checks the matching
 * indicator image's selected flag, tells the callback if the option was not already chosen, and
 * then calls setOption to update both indicators. The indicators' selected flags are the only
 * record of which option is current.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Delegate for a view that lets the user pick one of two mutually exclusive options.
 */
class SelectionOptionsDelegate @InjectConstructor constructor() : BaseViewDelegate() {

    private val selectOption1Container: View by
    delegatedViewFinder.bind(R.id.preferences_option1_container, View::class)

    private val selectOption2Container: View by
    delegatedViewFinder.bind(R.id.preferences_option2_container, View::class)

    private val selectOption1Button: ImageView by
    delegatedViewFinder.bind(R.id.preferences_option1_select, ImageView::class)

    private val selectOption2Button: ImageView by
    delegatedViewFinder.bind(R.id.preferences_option2_select, ImageView::class)

    private val selectSubtitle: TextView by
    delegatedViewFinder.bind(R.id.preferences_subtitle, TextView::class)

    private val option1LabelTextView: TextView by
    delegatedViewFinder.bind(R.id.option1_label, TextView::class)

    private val option2LabelTextView: TextView by
    delegatedViewFinder.bind(R.id.option2_label, TextView::class)

    /**
     * Stays null until setCallback is called. While it is null, taps still switch the indicators,
     * but nobody is told.
     */
    private var callback: OptionSelectionListener? = null

    override fun onViewsBound(views: BoundViews) {
        // The whole container takes the tap, not just the indicator image inside it.
        selectOption1Container.setOnClickListener { notifyOption1Selected(it) }
        selectOption2Container.setOnClickListener { notifyOption2Selected(it) }
    }

    fun setSubtitle(str: String?) {
        // Null becomes an empty string, so old text is cleared rather than kept.
        selectSubtitle.text = str.orEmpty()
    }

    fun setOption1Label(str: String?) {
        option1LabelTextView.text = str.orEmpty()
    }

    fun setOption2Label(str: String?) {
        option2LabelTextView.text = str.orEmpty()
    }

    fun setSubtitleShown(isShown: Boolean) {
        ViewUtils.setShown(selectSubtitle, isShown)
    }

    fun setCallback(callback: OptionSelectionListener?) {
        this.callback = callback
    }

    fun setOption(option: SelectionOption) {
        // Both flags are set on every call, so choosing OPTION2 also clears OPTION1's indicator.
        selectOption1Button.isSelected = option == SelectionOption.OPTION1
        selectOption2Button.isSelected = option == SelectionOption.OPTION2
    }

    /**
     * Selects the first option and notifies the callback, unless it is already selected.
     */
    private fun notifyOption1Selected(v: View) {
        // A repeat tap on the chosen option does nothing. The callback runs before setOption, so
        // during the callback the indicators still show the previous choice.
        if (!selectOption1Button.isSelected) {
            callback?.onOptionSelected(SelectionOption.OPTION1)
            setOption(SelectionOption.OPTION1)
        }
    }

    /**
     * Selects the second option and notifies the callback, unless it is already selected.
     */
    private fun notifyOption2Selected(v: View) {
        if (!selectOption2Button.isSelected) {
            // Same order as for option 1: notify first, then update the indicators.
            callback?.onOptionSelected(SelectionOption.OPTION2)
            setOption(SelectionOption.OPTION2)
        }
    }
}
