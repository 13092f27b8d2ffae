/*
 * Compound view that inflates the class description layout into itself and forwards ride data to
 * an injected ClassDescriptionDelegate.
 */
package com.calmevan.classdetails.digital.description

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.Ride
import common.ClassDescriptionDelegate
import common.R
import common.ViewProvider
import app.inject
import javax.inject.Inject

class ClassDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: ClassDescriptionDelegate

    init {
        View.inflate(context, R.layout.class_description, this)
        // In the layout editor preview, injection is skipped, so the lateinit delegate stays unset
        // there and calling setClass would throw.
        if (!isInEditMode) {
            inject(this)
            // Injection must come first because the delegate is lateinit and is read here.
            delegate.bind(ViewProvider(this))
        }
    }

    fun setClass(ride: Ride) = delegate.setRide(ride)
}
