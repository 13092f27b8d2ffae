package com.calmevan.topnavigation.digital

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.ButtonClickListener
import o.MetricTileListener
import o.NavigationButton
import o.TopNavigationLegacyDelegate
import o.applyDependencies
import javax.inject.Inject

/**
 * An instance of [TopNavigationBarLegacy] is a [ConstraintLayout] that displays the in-app top
 * navigation bar.
 */
class TopNavigationBarLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    @Inject
    internal lateinit var delegate: TopNavigationLegacyDelegate

    init {
        val view = View.inflate(context, R.layout.top_nav_bar_legacy, this)
        // In the layout editor, injection and binding are skipped, so delegate stays unassigned
        // there.
        if (!isInEditMode) {
            // This has to run before delegate is read on the next line, because reading an
            // unassigned lateinit property throws.
            view.applyDependencies()
            delegate.bind(MetricTileListener(this))
        }
    }

    /**
     * Update the invite button in the navigation bar with a badge that displays the number of
     * invites the user has.
     *
     * @param count the number to be displayed in the badge.
     */
    fun setInviteCount(count: Int) {
        val inviteButton = delegate.inviteButton
        // The text is set even when count is zero or negative, and only visibility depends on
        // count.
        inviteButton.setBadgeText(count.toString())
        inviteButton.setBadgeVisibleOrGone(count > 0)
    }

    /**
     * Register a listener that is called when a top nav button is clicked.
     */
    fun setUpButtonClickListeners(onButtonClicked: (NavigationButton) -> Unit) {
        // The ids 5 to 8 are distinct from the 1 to 4 that the other bar passes.
        delegate.firstButton.setOnClickListener(ButtonClickListener(5, onButtonClicked))
        delegate.secondButton.setOnClickListener(ButtonClickListener(6, onButtonClicked))
        delegate.thirdButton.setOnClickListener(ButtonClickListener(7, onButtonClicked))
        delegate.inviteButton.setOnClickListener(ButtonClickListener(8, onButtonClicked))
    }
}
