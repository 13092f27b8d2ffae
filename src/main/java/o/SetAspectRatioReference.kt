/*
 * Turns AspectRatioFrameLayout.setAspectRatio into a suspend (Float) callback; each ratio given to
 * invoke is set on the wrapped layout.
 */
package o

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * Kotlin function reference.
 */
internal class SetAspectRatioReference (private val receiver: AspectRatioFrameLayout): suspend (Float) -> Unit {
    override suspend fun invoke(p1: Float) {
        setAspectRatio(p1)
    }

    suspend fun setAspectRatio(f: Float) {
        receiver.setAspectRatio(f)
    }

}
