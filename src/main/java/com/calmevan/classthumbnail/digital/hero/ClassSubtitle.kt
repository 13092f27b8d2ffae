/*
 * A text view that gets an injected delegate, binds the delegate to itself, and then passes rides
 * to it for display.
 */
package com.calmevan.classthumbnail.digital.hero

import android.content.Context
import android.util.AttributeSet
import com.calmevan.ui.core.GridTextView
import com.raltabex.dto.Ride
import shared.ClassSubtitleDelegate
import javax.inject.Inject as Injected
import o.MediaNotificationService
import common.ViewInjector

class ClassSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridTextView(context, attrs, defStyleAttr) {

    @Injected
    lateinit var classSubtitleDelegate: ClassSubtitleDelegate
        internal set

    init {
        // Injection is skipped in the layout editor's edit mode, which leaves the delegate
        // uninitialized there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            classSubtitleDelegate.bind(MediaNotificationService(this))
        }
    }

    fun setClass(ride: Ride) {
        // In edit mode this throws UninitializedPropertyAccessException because the delegate was
        // never injected.
        classSubtitleDelegate.bindRide(ride)
    }
}
