/*
 * Supplies the difficulty-level drawable to the ClassDifficultyView base, which keeps all other
 * behaviour.
 */
package com.calmevan.ui.digital.ui

import android.content.Context
import android.util.AttributeSet
import com.raltabex.ui.ClassDifficultyView
import common.R

class ClassDifficultyViewDigital(context: Context, attrs: AttributeSet?) : ClassDifficultyView(context, attrs) {
    override fun getClassDifficultyLevelId() = R.drawable.class_difficulty_level
}
