/*
 * Shows a circuits workout difficulty through the hero class difficulty view with its own layout.
 * setDifficulty hides the badge for null and otherwise maps the circuits value to the hero type,
 * which the parent then shows.
 */
package com.calmevan.circuits.browse

import android.content.Context
import android.util.AttributeSet

import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty

import common.CircuitsDifficultyMapper
import common.CircuitsR
import common.ViewVisibility

class CircuitsWorkoutDifficultyBadge(context: Context, attrs: AttributeSet?) :
    HeroClassDifficulty(context, attrs) {

    override fun layoutResId(): Int = CircuitsR.layout.circuits_workout_difficulty_badge

    fun setDifficulty(difficulty: CircuitsWorkoutDifficulty?) {
        if (difficulty == null) {
            ViewVisibility.hideView(this)
        } else {
            super.setDifficulty(CircuitsDifficultyMapper.toHeroClassDifficulty(difficulty))
        }
    }
}
