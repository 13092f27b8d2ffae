package o

import android.graphics.Matrix
import android.view.View
import android.view.ViewParent

class ViewPositionMapper : MatrixToWindowCalculator {
    private val matrix: Matrix = Matrix()

    private val location: IntArray = IntArray(2)
    override fun calculateMatrixToWindow(view: View, matrixValues: FloatArray) {
        matrix.reset()
        view.transformMatrixToGlobal(matrix)
        var parent: ViewParent? = view.parent
        var currentParent: View = view
        // Walks up to the topmost View in the hierarchy.
        while (parent is View) {
            currentParent = parent
            parent = parent.parent
        }
        currentParent.getLocationOnScreen(location)
        val i = location[0]
        val i2 = location[1]
        currentParent.getLocationInWindow(location)
        // Shifts by the window position minus the screen position, turning screen coordinates into
        // window ones; window (0,0) and screen (0,50) give (0,-50).
        matrix.postTranslate((location[0] - i).toFloat(), (location[1] - i2).toFloat())
        MatrixConversions.setFrom(matrixValues, matrix)
    }
}
