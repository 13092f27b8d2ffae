/*
 * Inflates the top navigation layout into this ConstraintLayout and, when not in edit mode, calls
 * applyDependencies on the inflated view and then binds the delegate with a MetricTileListener for
 * this bar. The delegate then supplies the buttons and resource provider that setInviteCount and
 * setUpButtonClickListeners use, so those calls need init to have bound the delegate.
 */
package com.calmevan.topnavigation.digital

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.core.kinetic.iconbutton.BadgeState
import o.ButtonClickListener
import o.MetricTileListener
import o.NavigationButton
import o.SizeResources
import o.TopNavigationDelegate
import o.applyDependencies
import javax.inject.Inject

/**
 * A constraintLayout container view that hosts all of the binding logic for the in app top
 * navigation bar.
 */
class TopNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    @Inject
    internal lateinit var delegate: TopNavigationDelegate

    init {
        val view = View.inflate(context, R.layout.top_nav_bar, this)
        // In the layout editor preview, dependencies are not applied and the delegate is not
        // bound, so only the inflated layout appears.
        if (!isInEditMode) {
            view.applyDependencies()
            // delegate is lateinit, so reading it here throws if applyDependencies has not set it.
            delegate.bind(MetricTileListener(this))
        }
    }

    fun setInviteCount(count: Int) {
        val resourceProvider = delegate.resourceProvider
        val inviteButton = delegate.inviteButton
        // A count of zero or below hides the badge; for example, a count of 3 shows a badge with
        // the text "3", and both size arguments come from size_400.
        if (count > 0) {
            inviteButton.setNotificationBadge(
                BadgeState.Visible(
                    count,
                    count.toString(),
                    resourceProvider.resources.getDimensionPixelSize(SizeResources.size_400),
                    resourceProvider.resources.getDimensionPixelSize(SizeResources.size_400)
                )
            )
            // Returning here keeps the Hidden state below from replacing the visible badge.
            return
        }
        inviteButton.setNotificationBadge(BadgeState.Hidden)
    }

    fun setUpButtonClickListeners(onButtonClicked: (NavigationButton) -> Unit) {
        // Each button gets its own fixed number from 1 to 4 with the shared callback, while the
        // legacy bar uses 5 to 8.
        delegate.firstButton.setOnClickListener(ButtonClickListener(1, onButtonClicked))
        delegate.secondButton.setOnClickListener(ButtonClickListener(2, onButtonClicked))
        delegate.thirdButton.setOnClickListener(ButtonClickListener(3, onButtonClicked))
        delegate.inviteButton.setOnClickListener(ButtonClickListener(4, onButtonClicked))
    }
}
