/*
 * An image view that forwards rotation and image changes to an injected delegate. The delegate is
 * bound to this view through a binder during construction.
 */
package com.calmevan.ui.digital.rotatablecaratimage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import common.CaratImageBinder
import common.CaratImageDelegate
import javax.inject.Inject as InjectDelegate
import common.ViewInjector

class RotatableCaratImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @InjectDelegate
    lateinit var delegate: CaratImageDelegate

    /**
     * In edit mode nothing is injected, so delegate stays uninitialized and calling setRotated or
     * setCaratImage there would throw.
     */
    init {
        if (!isInEditMode) {
            // Only inject dependencies if we are not in interactive preview mode.
            ViewInjector.inject(this)
            delegate.bind(CaratImageBinder(this))
        }
    }

    fun setRotated(rotated: Boolean) {
        delegate.setRotated(rotated)
    }

    fun setCaratImage(imageResId: Int) {
        delegate.setCaratImage(imageResId)

    }
}
