/*
 * Renders a toggle button with a title and a subtitle, inflating its layout once and keeping both
 * text views for the setters.
 */
package com.calmevan.membership.common.ui.togglebutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import o.setTextOrHide

class TermToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val subtitleView: TextView

    init {
        View.inflate(context, R.layout.term_toggle_button, this)
        // These lookups must come after inflation, since the ids only exist among the inflated
        // children.
        titleView = findViewById(R.id.toggle_title)
        subtitleView = findViewById(R.id.toggle_subtitle)
    }

    fun setTitleText(text: String) {
        titleView.text = text
    }

    fun setSubtitleText(text: String) {
        subtitleView.text = text
        // Unlike the title, the subtitle is also passed to setTextOrHide.
        subtitleView.setTextOrHide(text)
    }
}
