/*
 * Compound view that inflates the class difficulty layout into itself and forwards the difficulty
 * value to an injected ClassDifficultyDelegate.
 */
package com.calmevan.classdetails.digital.description

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.ClassDifficultyDelegate
import common.R
import common.ViewProvider
import app.inject
import javax.inject.Inject

class ClassDifficulty @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: ClassDifficultyDelegate

    init {
        View.inflate(context, R.layout.class_difficulty, this)
        // In the layout editor preview, the delegate is never injected, so calling setDifficulty
        // there would throw on the uninitialized lateinit property.
        if (!isInEditMode) {
            inject(this)
            delegate.bind(ViewProvider(this))
        }
    }

    fun setDifficulty(difficulty: Double) = delegate.setDifficulty(difficulty)
}
