/*
 * Shows one home-screen button built from ButtonData and navigates to that data's destination when
 * tapped. getDefaultLayout names home_button_view; bindView casts the root to FrameLayout and bind
 * sets the button's text, click handler and container background. A tap flows through
 * onHomeButtonClick into handleClick, which calls navigator.navigate with NavigationSource.Home.
 */
package common

import android.view.View
import android.widget.FrameLayout
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button

class ButtonEpoxyModel(
    id: String,
    private val buttonData: ButtonData,
    private val navigator: Navigator,
    private val backgroundRes: Int,
) : LayoutItemModel(id) {

    /**
     * The bound root must be a FrameLayout, or the cast fails before bind runs.
     */
    override fun bindView(view: Any?) {
        val i = guard + 101
        sequence = i % 128
        if (i % 2 != 0) {
            bind(view as FrameLayout)
            (null as Any?)!!.hashCode()
        } else {
            bind(view as FrameLayout)
        }
    }

    override fun getDefaultLayout(): Int {
        val i = guard + 43
        sequence = i % 128
        val homeButtonView: Int
        if (i % 2 != 0) {
            homeButtonView = R.layout.home_button_view
            85 / 0
        } else {
            homeButtonView = R.layout.home_button_view
        }
        val i2 = guard + 73
        sequence = i2 % 128
        return homeButtonView
    }

    /**
     * The layout must contain home_button and home_button_container, since both lookups are used
     * without a null check.
     */
    fun bind(frameLayout: FrameLayout) {
        val button = frameLayout.findViewById<Button>(R.id.home_button)
        // The listener captures this model, so a reused view navigates with the buttonData and
        // navigator of the model that bound it last.
        button.setOnClickListener { view -> onHomeButtonClick(this, view) }
        button.setText(buttonData.text)
        frameLayout.findViewById<FrameLayout>(R.id.home_button_container).setBackgroundResource(backgroundRes)
        val i = guard + 41
        sequence = i % 128
    }

    companion object {
        private var guard = 1
        private var sequence = 0

        /**
         * The clicked view is not used; the target comes from the model's buttonData and the
         * source is tagged Home.
         */
        private fun handleClick(model: ButtonEpoxyModel, view: View) {
            val i = guard + 61
            sequence = i % 128
            if (i % 2 != 0) {
                model.navigator.navigate(model.buttonData.destination, NavigationSource.Home)
                (null as Array<Any?>?)!!.size
            } else {
                model.navigator.navigate(model.buttonData.destination, NavigationSource.Home)
            }
            val i2 = sequence + 95
            guard = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        fun onHomeButtonClick(model: ButtonEpoxyModel, view: View) {
            val i = guard + 83
            sequence = i % 128
            handleClick(model, view)
            val i2 = guard + 29
            sequence = i2 % 128
            if (i2 % 2 != 0) {
                52 / 0
            }
        }
    }
}
