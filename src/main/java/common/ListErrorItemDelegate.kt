package common

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import o.BaseViewDelegate
import o.BoundViews
import javax.inject.Inject

/**
 * The view logic of a list's error card (com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem,
 * layout list_error_item): an optional icon and title over a body text and a button. An icon or
 * title given as null is hidden; reset hides them again and clears the texts and the button's
 * listeners.
 */
class ListErrorItemDelegate @Inject constructor() : BaseViewDelegate() {

    private val icon: ImageView by views().bind(R.id.list_error_icon, ImageView::class)
    private val title: TextView by views().bind(R.id.list_error_item_title, TextView::class)
    private val body: TextView by views().bind(R.id.list_error_item_text, TextView::class)
    private val button: Button by views().bind(R.id.list_error_item_button, Button::class)

    override fun onViewsBound(views: BoundViews) = reset()

    fun setErrorIcon(iconRes: Int?) {
        icon.isVisible = iconRes != null
        iconRes?.let(icon::setImageResource)
    }

    fun setTitleText(textRes: Int?) {
        title.isVisible = textRes != null
        textRes?.let(title::setText)
    }

    fun setBodyText(textRes: Int) = body.setText(textRes)

    fun setButtonText(textRes: Int) = button.setText(textRes)

    fun setButtonOnClickListener(listener: View.OnClickListener?) = button.setOnClickListener(listener)

    fun setButtonOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        button.onFocusChangeListener = listener
    }

    /** The button takes the focus now when [predicate] allows it. */
    fun setShouldAllowAutoFocusPredicate(predicate: (View) -> Boolean) {
        if (predicate(button)) button.requestFocus()
    }

    fun setButtonNextFocusLeftId(focusLeftId: Int) {
        button.nextFocusLeftId = focusLeftId
    }

    fun setButtonVisibility(visibility: Int) {
        button.visibility = visibility
    }

    fun reset() {
        setErrorIcon(null)
        setTitleText(null)
        body.text = null
        button.text = null
        button.setOnClickListener(null)
        button.onFocusChangeListener = null
        button.visibility = View.VISIBLE
    }

    companion object {
        /** The item's static call of setButtonNextFocusLeftId: [args] holds the delegate and the id. */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, check: Int, value: Int): Any? {
            (args[0] as ListErrorItemDelegate).setButtonNextFocusLeftId(args[1] as Int)
            return null
        }
    }
}
