package o

import android.graphics.Matrix
import android.view.View

internal class ScreenOffsetMatrixMapper : MatrixMapper {
    private val matrix = Matrix()
    private val location = IntArray(2)

    override fun computeMatrix(view: View, target: FloatArray) {
        // transformMatrixToGlobal changes the given matrix rather than replacing it, so the matrix
        // must start as identity.
        matrix.reset()
        // Find the screen location of the view
        view.transformMatrixToGlobal(matrix)

        // Find the screen location of the root view
        var root = view
        // Walk up until the parent is no longer a View.
        var parent = root.parent

        while (parent is View) {
            root = parent
            parent = root.parent
        }

        root.getLocationOnScreen(location)
        val xOnScreen = location[0]
        val yOnScreen = location[1]

        // location is reused, so the screen values are copied out first. For example, with the
        // root at (0,100) on screen and (0,0) in the window, the translate is by (0,-100).
        root.getLocationInWindow(location)
        val xInWindow = location[0]
        val yInWindow = location[1]

        // Undo the offset
        matrix.postTranslate((xInWindow - xOnScreen).toFloat(), (yInWindow - yOnScreen).toFloat())

        // Expand the matrix to 4x4
        expandTo4x4(target, matrix)
    }
}
