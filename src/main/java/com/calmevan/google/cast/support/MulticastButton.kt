/*
 * Multicast variant of the media route button: it injects its dependencies only outside the layout
 * editor and registers itself with CastButtonFactory when casting is available.
 */
package com.calmevan.google.cast.support

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import o.CastAvailability
import o.R
import o.SystemResources
import javax.inject.Inject
import app.inject

class MulticastButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : MediaRouteButton(context, attrs, defStyleRes) {

    @Inject
    internal lateinit var castAvailability: CastAvailability

    @Inject
    internal lateinit var systemResources: SystemResources

    init {
        if (!isInEditMode) {

            inject(this)

            if (castAvailability.isAvailable()) {
                CastButtonFactory.setUpMediaRouteButton(context, this)
            }
        }

        // In edit mode systemResources is never injected, so the icon is loaded through
        // ContextCompat instead; otherwise it comes from the injected SystemResources.
        setRemoteIndicatorDrawable(
            if (isInEditMode) ContextCompat.getDrawable(context, R.drawable.icon_multicast)
            else systemResources.getDrawable(R.drawable.icon_multicast)
        )
    }
}
