package app

import android.window.BackEvent
import androidx.annotation.RequiresApi

/**
 * Reads the values of a platform BackEvent (API 34).
 */
@RequiresApi(34)
object BackEventAccessor {
    @JvmStatic
    fun getTouchX(backEvent: BackEvent): Float = backEvent.touchX

    @JvmStatic
    fun getTouchY(backEvent: BackEvent): Float = backEvent.touchY

    @JvmStatic
    fun getProgress(backEvent: BackEvent): Float = backEvent.progress

    @JvmStatic
    fun getSwipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge
}
