/*
 * Converts between Android's 3x3 row-major Matrix values and a 4x4 column-major GL array. The x/y
 * translation goes to column 3 and the perspective row to row 3, while the z axis stays identity.
 * For example, Android index 2 becomes GL index 12.
 */
package o

import android.graphics.Matrix

/**
 * Copies the 3x3 Android matrix into this 4x4 column-major array.
 */
public fun FloatArray.toGlMatrix(matrix: Matrix) {
  // getValues fills only the first nine slots, so they are copied into locals before the 16-slot
  // layout overwrites them. The receiver therefore needs at least 16 elements.
  matrix.getValues(this)

  val v0: Float = this[0]
  val v1: Float = this[1]
  val v2: Float = this[2]
  val v3: Float = this[3]
  val v4: Float = this[4]
  val v5: Float = this[5]
  val v6: Float = this[6]
  val v7: Float = this[7]
  val v8: Float = this[8]

  this[0] = v0
  this[1] = v3
  this[2] = 0.0F
  this[3] = v6
  this[4] = v1
  this[5] = v4
  this[6] = 0.0F
  this[7] = v7
  this[8] = 0.0F
  this[9] = 0.0F
  this[10] = 1.0F
  this[11] = 0.0F
  this[12] = v2
  this[13] = v5
  this[14] = 0.0F
  this[15] = v8
}

/**
 * Sets this Android matrix from a 4x4 column-major array, leaving the array unchanged.
 */
public fun Matrix.fromGlMatrix(array: FloatArray) {
  val v2: Float = array[2]
  // Rejects any array whose z row (indices 2, 6, 10, 14) or z column (8 to 11) differs from
  // identity, because a 3x3 matrix cannot represent that.
  require(v2 == 0.0F && array[6] == 0.0F && array[10] == 1.0F && array[14] == 0.0F && array[8] == 0.0F
      && array[9] == 0.0F && array[11] == 0.0F) {
    "Android does not support arbitrary transforms"
  }

  val v0: Float = array[0]
  val v1: Float = array[1]
  val v3: Float = array[3]
  val v4: Float = array[4]
  val v5: Float = array[5]
  val v6: Float = array[6]
  val v7: Float = array[7]
  val v8: Float = array[8]
  val v12: Float = array[12]
  val v13: Float = array[13]
  val v15: Float = array[15]

  // Android matrix
  // ⎡ 0  1  2 ⎤
  // ⎢ 3  4  5 ⎥
  // ⎣ 6  7  8 ⎦
  array[0] = v0
  // The first nine slots are reused as scratch in row-major order for setValues, then restored
  // from the saved locals.
  array[1] = v4
  array[2] = v12
  array[3] = v1
  array[4] = v5
  array[5] = v13
  array[6] = v3
  array[7] = v7
  array[8] = v15
  setValues(array)

  // Restore the GL matrix
  array[0] = v0
  array[1] = v1
  array[2] = v2
  array[3] = v3
  array[4] = v4
  array[5] = v5
  array[6] = v6
  array[7] = v7
  array[8] = v8
}
