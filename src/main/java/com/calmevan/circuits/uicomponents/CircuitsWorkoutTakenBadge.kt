/*
 * Badge view that inflates its layout, injects a delegate and binds it to the inflated views. It
 * then reads the text color, icon tint and background drawable from XML attributes and passes them
 * to the delegate's applyStyle.
 */
package com.calmevan.circuits.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.CircuitsR
import shared.CircuitsWorkoutTakenBadgeDelegate
import javax.inject.Inject as Injected
import shared.PaletteR
import shared.ViewContainer
import common.ViewInjector
import app.withStyledAttributes

class CircuitsWorkoutTakenBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Injected lateinit var delegate: CircuitsWorkoutTakenBadgeDelegate

    init {
        inflate(context, CircuitsR.layout.circuits_workout_taken_badge, this)
        // In the layout editor injection is skipped, so the lateinit delegate stays unset and each
        // delegate call below must stay behind this check.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }

        if (!isInEditMode) withStyledAttributes(attrs, CircuitsR.styleable.CircuitsWorkoutTakenBadge) {
            // Both colors fall back to slate_3 when the attribute is not set on the view.
            delegate.applyStyle(
                getColor(
                    CircuitsR.styleable.CircuitsWorkoutTakenBadge_android_textColor,
                    resources.getColor(PaletteR.color.slate_3)
                ),
                getColor(
                    CircuitsR.styleable.CircuitsWorkoutTakenBadge_iconTint,
                    resources.getColor(PaletteR.color.slate_3)
                ),
                getDrawable(CircuitsR.styleable.CircuitsWorkoutTakenBadge_backgroundDrawable)
            )
        }
    }
}
