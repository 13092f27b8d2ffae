/*
 * Media route button that, outside the layout editor, injects its cast availability check and
 * registers itself with CastButtonFactory only when casting is available; in every mode it shows
 * the app's media route icon.
 */
package com.calmevan.google.cast.support

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import o.CastAvailability
import o.R
import javax.inject.Inject
import app.inject

class GoogleCastButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : MediaRouteButton(context, attrs, defStyleRes) {

    @Inject
    internal lateinit var castAvailability: CastAvailability

    init {
        if (!isInEditMode) {
            // Injection must come before the availability check, because reading the lateinit
            // field earlier throws.
            inject(this)
            if (castAvailability.isAvailable()) {
                CastButtonFactory.setUpMediaRouteButton(context, this)
            }
        }

        // This runs in edit mode too, so previews show the icon without any injected dependency.
        setRemoteIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_media_route))
    }
}
