/*
 * A frame view showing a class difficulty through an injected DifficultyDelegate. The constructor
 * inflates the layout, injects and binds the delegate, and then applies an XML text color through
 * TextColorApplier.
 */
package com.calmevan.classthumbnail.digital.hero

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.ClassDifficulty
import shared.DifficultyDelegate
import javax.inject.Inject as Injected
import o.MediaNotificationService
import shared.StyledAttributes
import shared.ViewDelegate
import common.ViewInjector

/**
 * Displays a class's difficulty.
 */
open class HeroClassDifficulty @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: DifficultyDelegate
        internal set

    init {
        // This open call runs during construction, so a subclass override must not read that
        // subclass's own properties.
        inflate(context, layoutResId(), this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as ViewDelegate).bind(MediaNotificationService(this))
        }
        // Runs after injection because TextColorApplier calls setTextColor, which reads the
        // delegate. The color is -1 when the XML sets none.
        if (!isInEditMode) StyledAttributes.withStyledAttributes(this, attrs, R.styleable.HeroClassDifficulty, TextColorApplier(this))
    }

    /**
     * Returns the layout to inflate.
     */
    open fun layoutResId(): Int {
        // This is the default layout, and subclasses may override it.
        val layoutResId: Int = R.layout.hero_class_difficulty
        return layoutResId
    }

    /** Sets the difficulty of the ride. */
    fun setDifficulty(difficulty: ClassDifficulty?) {
        // A null difficulty is passed on to the delegate unchanged.
        delegate.showDifficulty(difficulty)
    }

    /** Sets the color of text within the view. */
    fun setTextColor(color: Int) {
        // Requires the delegate to have been injected.
        DifficultyDelegate.applyTextColor(arrayOf<Any>(delegate, color), 3049612, -3049612, color)
    }
}
