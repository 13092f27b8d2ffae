/*
 * Inflates the next_up layout into this ConstraintLayout and hands its behaviour to an injected
 * NextUpDelegate. Each constructor chains to the three-argument one. That constructor inflates the
 * layout, injects the delegate and binds it to a MediaNotificationService that wraps this view.
 * bindRide sends its arguments through NextUpDelegate.dispatch, while refresh calls the delegate
 * directly.
 */
package com.calmevan.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.Ride
import shared.BindingDelegate
import javax.inject.Inject as Injected
import o.MediaNotificationService
import shared.NextUpDelegate
import shared.R
import common.ViewInjector

/**
 * UI layer for the next up section; its work is forwarded to [delegate].
 */
class NextUp : ConstraintLayout {

    @Injected
    lateinit var delegate: NextUpDelegate

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.next_up, this)

        // In the layout editor, injection and binding are skipped and delegate stays
        // uninitialized, so any later call to requireDelegate there throws
        // UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (requireDelegate() as BindingDelegate).bind(MediaNotificationService(this))
        }
    }

    fun requireDelegate(): NextUpDelegate = delegate

    fun bindRide(
        ride: Ride,
        useUpperCaseHeader: Boolean,
        carouselPublishListener: Function1<Boolean, Unit>
    ) {
        // The array puts the delegate first, then ride, header flag and listener, and the identity
        // hash of that same delegate goes alongside.
        val nextUpDelegate = requireDelegate()
        // The delegate receives these arguments through its static dispatcher.
        NextUpDelegate.dispatch(
            arrayOf<Any?>(nextUpDelegate, ride, useUpperCaseHeader, carouselPublishListener),
            -2092561397,
            2092561401,
            System.identityHashCode(nextUpDelegate)
        )
    }

    fun refresh() = requireDelegate().refresh()

    /**
     * Lets code in the same module replace the injected delegate.
     */
    internal fun setDelegate(delegate: NextUpDelegate) {
        this.delegate = delegate
    }
}
