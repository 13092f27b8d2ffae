/*
 * Wraps an inflated text label in a two-state toggle: each click flips a private ShowHideState,
 * rewrites the label and notifies a caller-supplied ShowHideCallback. Clicks do nothing until
 * setShowHideClickListener is called.
 */
package com.calmevan.ui.digital.textinput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import shared.R
import shared.ShowHideCallback
import shared.ShowHideState

class ShowHideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Starts at Show, and the label keeps the inflated layout's text until the first click.
     */
    private var toggleState = ShowHideState.Show
    private val showHideText = inflate(context, R.layout.show_hide_button, this).findViewById<View>(
        R.id.show_hide_text
    )
            as TextView

    /**
     * Adds [ShowHideCallback] listener to internal [showHideText] view.
     *
     * @param callback [ShowHideCallback] interface to receive show or hide calls when button is clicked
     */
    fun setShowHideClickListener(callback: ShowHideCallback) {
        // Setting a new callback keeps the current toggleState, so a second call does not restart
        // the cycle.
        showHideText.setOnClickListener {
            when (toggleState) {
                ShowHideState.Show -> applyHide(callback)
                ShowHideState.Hide -> applyShow(callback)
            }
        }
    }

    /**
     * From Show, the label switches to the hide string so it names the next action, onShow fires
     * and the state becomes Hide; the next click runs applyShow to reverse this.
     */
    private fun applyHide(callback: ShowHideCallback) {
        showHideText.text = context.getString(R.string.show_hide_button_hide)
        callback.onShow()
        toggleState = ShowHideState.Hide
    }

    private fun applyShow(callback: ShowHideCallback) {
        showHideText.text = context.getString(R.string.show_hide_button_show)
        callback.onHide()
        toggleState = ShowHideState.Show
    }
}
