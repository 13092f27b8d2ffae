/*
 * A frame layout that shows a program's achievement tiers by inflating its layout and handing all
 * behaviour to an injected delegate. Construction inflates the layout and then, outside edit mode,
 * injects the delegate and binds it to a holder around this view. The two public methods only
 * forward to that delegate, so they rely on the binding having run.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.epoxy.achievementtiers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.AchievementTier
import shared.CoreInjector
import shared.FragmentViewHolder
import javax.inject.Inject
import shared.ProgramAchievementTiersDelegate
import shared.R

/**
 * This class handles the UI for displaying the achievement tiers on the program details screen.
 */
class ProgramAchievementTiers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: ProgramAchievementTiersDelegate
        /**
         * The setter is visible only inside this module.
         */
        internal set

    init {
        // Inflating comes before binding so the delegate can find the child views.
        inflate(context, R.layout.view_program_achievement_tiers, this)
        // In layout preview no injection happens and the delegate stays uninitialized, so the
        // forwarding methods must not be called there.
        if (!isInEditMode) {
            CoreInjector.inject(this)
            delegate.bind(FragmentViewHolder(this))
        }
    }

    fun setAchievementTiers(achievementTiers: List<AchievementTier>) {
        delegate.setAchievementTiers(achievementTiers)
    }

    fun onViewBound() {
        delegate.onViewBound()
    }
}
