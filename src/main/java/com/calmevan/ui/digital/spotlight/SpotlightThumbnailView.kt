/*
 * Hosts a Compose thumbnail renderer inside a classic Android View, so view-based screens can show
 * it. The thumbnail state sits in a Compose MutableState, so each call to setThumbnailState
 * triggers a recomposition of Content. The event listener is a plain field that is read only while
 * Content composes.
 */
package com.calmevan.ui.digital.spotlight

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import thumbnails.SpotlightThumbnailState
import thumbnails.ThumbnailComposables
import thumbnails.ThumbnailEvent
import thumbnails.ThumbnailTheme

/**
 * View which renders a spotlight thumbnail.
 */
public class SpotlightThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as Display with default Data, so Content has something to render before any state is
     * set.
     */
    private val thumbnailStateHolder: MutableState<SpotlightThumbnailState> =
        mutableStateOf(SpotlightThumbnailState.Display(SpotlightThumbnailState.Data()))

    /**
     * This is not snapshot state, so changing the listener alone does not recompose; the new value
     * is picked up at the next recomposition.
     */
    private var thumbnailEventListener: ((ThumbnailEvent) -> Unit)? = null

    /**
     * Provide the [thumbnailEventListener] to be notified of [ThumbnailEvent]s.
     */
    public fun setThumbnailEventListener(listener: ((ThumbnailEvent) -> Unit)?) {
        thumbnailEventListener = listener
    }

    /**
     * Releases the [thumbnailEventListener] reference.
     */
    public fun clearThumbnailEventListener() {
        thumbnailEventListener = null
    }

    /**
     * Reading this inside Content subscribes the composition to the holder, so writes made through
     * the setter cause a redraw.
     */
    private var state: SpotlightThumbnailState
        get() {
            return thumbnailStateHolder.value
        }
        set(value) {
            thumbnailStateHolder.value = value
        }

    /**
     * Sets the [thumbnailState] to render the spotlight thumbnail.
     */
    public fun setThumbnailState(thumbnailState: SpotlightThumbnailState) {
        this.state = thumbnailState
    }

    @Composable
    override fun Content() {
        ThumbnailTheme {
            val modifier = Modifier
                .fillMaxWidth()
            // The listener is passed as it stands at composition time, and it may be null.
            ThumbnailComposables.render(
                spotlightThumbnailState = state,
                modifier = modifier,
                thumbnailEventListener = thumbnailEventListener
            )
        }
    }
}
