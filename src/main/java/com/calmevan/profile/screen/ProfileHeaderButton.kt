/*
 * Builds the profile screen's header button: it inflates its own layout, and reads the title text
 * and a settings flag from XML to choose the text style and whether the settings icon shows. Focus
 * setup scales the button, and it reports focus gains through onFocus. Focus changes and every
 * setSelected call both go through updateIconAlpha, which keeps the background and content alphas
 * in step with the focused and selected state.
 */
package com.calmevan.profile.screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import shared.FocusResources
import shared.TextAppearances
import shared.applyTextAppearance
import shared.setupFocus
import shared.showView
import shared.withStyledAttributes

/**
 * Header button of the profile screen with a title, a content area and a
 * background that fades in while the button is focused.
 */
class ProfileHeaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var titleView: TextView
    private lateinit var contentView: View
    private lateinit var backgroundView: View

    /**
     * Length, in milliseconds, of the background fade run on each focus or selection change.
     */
    private val animationDuration = 80L

    /**
     * Called with this button each time it gains focus; a null value means focus gains go
     * unreported.
     */
    var onFocus: ((View) -> Unit)? = null

    init {
        inflate(context, com.calmevan.profile.R.layout.profile_header_button, this)
        titleView = findViewById(com.calmevan.profile.R.id.profile_header_button_title)
        contentView = findViewById(com.calmevan.profile.R.id.profile_header_button_content)
        backgroundView = findViewById(com.calmevan.profile.R.id.profile_header_button_background)

        withStyledAttributes(attrs, com.calmevan.profile.R.styleable.ProfileHeaderButton) {
            titleView.text = this.getString(com.calmevan.profile.R.styleable.ProfileHeaderButton_text)

            // With the settings flag the title uses the non-caps label style and the settings icon
            // is shown; otherwise the caps style is used and the icon keeps its layout visibility.
            if (this.getBoolean(com.calmevan.profile.R.styleable.ProfileHeaderButton_settingsButton, false)) {
                titleView.applyTextAppearance(TextAppearances.style.Label_16)
                this@ProfileHeaderButton.findViewById<View>(com.calmevan.profile.R.id.settings_icon).showView()
            } else {
                titleView.applyTextAppearance(TextAppearances.style.Label_16_Caps)
            }
        }

        // The auto-focus flag comes from a separate Focusable styleable, so it needs its own
        // attribute pass before setupFocus uses it.
        var shouldFocus = false
        withStyledAttributes(attrs, FocusResources.styleable.Focusable) {
            shouldFocus = getBoolean(FocusResources.styleable.Focusable_auto_focus, false)
        }

        // This goes through the setSelected override, so the views must already be found above; as
        // the button is neither focused nor selected, content starts at 0.4 alpha and the
        // background fades to 0.
        isSelected = false

        // Focus handling: optional auto focus from XML, focus changes refresh the icon state.
        setupFocus {
            autoFocus(shouldFocus)
            focusedScale(1.0f)
            focusedAlpha(1.0f)
            unfocusedScale(0.95f)
            onFocused { onFocus?.invoke(this@ProfileHeaderButton) }
            onFocusChange { _, _ -> updateIconAlpha() }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateIconAlpha()
    }

    private fun updateIconAlpha() {
        val newIconAlpha = when {
            isFocused -> 1.0f
            else -> 0.0f
        }
        // Background alpha follows focus only: a selected but unfocused button fades it to 0.
        backgroundView.animate().setDuration(animationDuration).alpha(newIconAlpha).start()

        // Content is fully opaque when focused or selected, and dimmed to 0.4 when neither is
        // true.
        when {
            isFocused || isSelected -> contentView.setAlpha(1f)
            else -> contentView.setAlpha(0.4f)
        }
    }
}
