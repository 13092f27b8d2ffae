/*
 * Fills this frame layout with the searching-for-GPS layout when it is built, and starts the
 * progress dots' frame animation at once.
 */
package com.calmevan.inclass.tabs.map

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.R

class SearchingForGPSView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A missing view, a view that is not an image, or a drawable that is not animated leaves the
     * dots still rather than throwing.
     */
    init {
        // Start the progress dots animation when the image holds an animation drawable
        View.inflate(context, R.layout.searching_for_gps, this).findViewById<View>(R.id.searching_dots_progress)?.let {
            (it as? ImageView)?.drawable?.let {
                (it as? AnimationDrawable)?.start()
            }
        }
    }

}
