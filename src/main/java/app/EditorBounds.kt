/*
 * Attaches editor bounds built from one Bounds to a CursorAnchorInfo builder and returns that
 * builder.
 */
package app

import android.view.inputmethod.CursorAnchorInfo

internal object EditorBounds {
    @JvmStatic
    fun applyEditorBounds(builder: CursorAnchorInfo.Builder, source: Bounds): CursorAnchorInfo.Builder {
        // The same source rect sets both the editor bounds and the handwriting bounds, through two
        // toRectF calls.
        val boundsInfo = EditorBoundsHelper.newBuilder().setEditorBounds(RectConverter.toRectF(source)).
        setHandwritingBounds(RectConverter.toRectF(source)).build()
        return builder.setEditorBoundsInfo(boundsInfo)
    }
}
