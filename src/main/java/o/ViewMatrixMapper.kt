/*
 * Builds a 4x4 matrix that maps a view's local coordinates into window coordinates. computeMatrix
 * resets target to identity. The recursion then reaches the root before adding anything, so
 * ancestor offsets enter target before the view's own. Each level adds its negated scroll, its
 * position, and its own matrix when that matrix is not identity. The constructor's array is
 * scratch space reused for each expanded matrix.
 */
package o

import android.graphics.Matrix
import android.view.View

internal class ViewMatrixMapper(private val matrix: FloatArray) :
    MatrixMapper {
    private val location = IntArray(2)

    override fun computeMatrix(view: View, target: FloatArray) {
        setIdentity(target)
        accumulateTransform(view, target)
    }

    private fun accumulateTransform(view: View, target: FloatArray) {
        val parent = view.parent

        if (parent is View) {
            accumulateTransform(parent, target)
            translate(target, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translate(target, view.left.toFloat(), view.top.toFloat())
        } else {
            // At the root there is no parent View to measure left and top against, so the window
            // location is used instead.
            val location = location
            view.getLocationInWindow(location)
            translate(target, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translate(target, location[0].toFloat(), location[1].toFloat())
        }

        val matrix = view.matrix
        if (!matrix.isIdentity) {
            applyMatrix(target, matrix)
        }
    }

    private fun applyMatrix(target: FloatArray, m: Matrix) {
        expandTo4x4(matrix, m)
        MatrixUtils.multiply(target, matrix)
    }

    private fun translate(target: FloatArray, x: Float, y: Float) {
        MatrixUtils.translate(target, x, y, matrix)
    }
}
