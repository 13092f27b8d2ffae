/*
 * Shows recent workouts in a Material card. The constructor inflates the content layout first,
 * then outside the layout editor injects the delegate and binds it to the inflated views.
 * setWorkouts forwards data to that bound delegate.
 */
package com.calmevan.profile.screen.overview.recentworkouts

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.raltabex.dto.Workout
import javax.inject.Inject
import common.ProfileR
import common.RecentWorkoutsCardDelegate
import common.StyleR
import common.ViewContainer
import common.ViewInjector

class RecentWorkoutsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = StyleR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyle) {

    /**
     * The setter is internal, so the injector writes this and other modules only read it.
     */
    @Inject
    lateinit var delegate: RecentWorkoutsCardDelegate
        internal set

    init {
        inflate(context, ProfileR.layout.view_recent_workouts_card_content, this)
        // Injection and binding are skipped in the layout editor
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * This depends on init having bound the delegate, which is skipped in edit mode.
     */
    fun setWorkouts(workouts: List<Workout>) {
        delegate.setWorkouts(workouts)
    }
}
