package o;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Stores the matrix and rectangle sizes to handle the scale and translation of the zoom view.
 * Provides functions to help with scale and translation handling.
 */
public class ZoomState {
  /**
   * Used to apply the scale to the matrix.
   */
  protected final Matrix baseMatrix = new Matrix();

  /**
   * Max/min scale in the x direction.
   */
  private float minScaleX = 1.0f;
  /**
   * Float.MAX_VALUE means no upper bound. The max setters map 0 to it.
   */
  private float maxScaleX = Float.MAX_VALUE;

  /**
   * Max/min scale in the y direction.
   */
  private float minScaleY = 1.0f;
  private float maxScaleY = Float.MAX_VALUE;

  /**
   * Current scale amount.
   */
  private float scaleX = 1.0f;
  private float scaleY = 1.0f;

  /**
   * Current translation.
   */
  private float translateX = 0f;
  private float translateY = 0f;

  /**
   * How far, in pixels, the content may be translated past its bounds.
   */
  private float overScrollX = 0f;
  private float overScrollY = 0f;

  protected float[] scratchValues = new float[9];

  /**
   * The current viewRect, in viewable area coordinates.
   */
  protected RectF viewRect = new RectF();

  /**
   * The width of the view.
   */
  protected float viewWidth = 0f;

  /**
   * The height of the view.
   */
  protected float viewHeight = 0f;

  /**
   * Reused by applyTranslation() in order to reduce allocations.
   */
  protected Matrix workMatrix = new Matrix();

  /**
   * Buffer for the matrix values, reused by clampMatrix().
   */
  protected final float[] matrixValues = new float[9];

  /**
   * Updates the view width and height, plus the viewRect Rectangle.
   */
  public void setViewSize(float width, float height) {
    // Insets are read before the size changes because getRightInset and getBottomInset depend on
    // viewWidth and viewHeight. For example, width 100 with rect right 90 gives inset 10; after
    // resizing to 200, rect right becomes 190.
    float left = getLeft();
    float top = getTop();
    float right = getRightInset();
    float bottom = getBottomInset();
    this.viewHeight = height;
    this.viewWidth = width;
    updateRect(left, top, right, bottom);
  }

  /**
   * Sets the viewRect from the given insets.
   */
  public void updateRect(float left, float top, float right, float bottom) {
    viewRect.set(left, top, viewWidth - right, viewHeight - bottom);
  }

  /**
   * Returns the pad width / left of the viewRect.
   */
  public float getLeft() {
    return viewRect.left;
  }

  /**
   * Returns the pad width / right of the viewRect.
   */
  public float getRightInset() {
    return viewWidth - viewRect.right;
  }

  /**
   * Returns the pad width / top of the viewRect.
   */
  public float getTop() {
    return viewRect.top;
  }

  /**
   * Returns the pad width / bottom of the viewRect.
   */
  public float getBottomInset() {
    return viewHeight - viewRect.bottom;
  }

  public float getRectTop() {
    return viewRect.top;
  }

  public float getRectLeft() {
    return viewRect.left;
  }

  public float getRectRight() {
    return viewRect.right;
  }

  public float getRectBottom() {
    return viewRect.bottom;
  }

  public float getRectWidth() {
    return viewRect.width();
  }

  public float getRectHeight() {
    return viewRect.height();
  }

  public ZoomPoint getCenter() {
    return ZoomPoint.of(viewRect.centerX(), viewRect.centerY());
  }

  public float getMinDimension() {
    return Math.min(viewRect.width(), viewRect.height());
  }

  /**
   * Writes the base matrix, scaled by the given values around the given pivot, into out.
   */
  public void computeScaleMatrix(float scaleX, float scaleY, float midX, float midY, Matrix out) {
    // Neither clamps nor changes baseMatrix. The result may exceed the scale and translation
    // limits.
    out.reset();
    out.set(baseMatrix);
    out.postScale(scaleX, scaleY, midX, midY);
  }

  /**
   * Applies the given translation.
   * Clamps to the MIN/MAX/OVER values.
   */
  public void applyTranslation(float[] translation, View view) {
    // translation needs at least two elements. The content is shifted by the negative of the
    // point's offset from the rect's top-left corner. For example, point (30, 20) with left 10 and
    // top 5 shifts by (-20, -15).
    workMatrix.reset();
    workMatrix.set(baseMatrix);
    // Map the view point values to the translation array
    workMatrix.postTranslate(-(translation[0] - getLeft()),
        -(translation[1] - getTop()));
    applyMatrix(workMatrix, view, true);
  }

  /**
   * Applies the given matrix, clamped to the allowed scale and translation ranges.
   */
  public Matrix applyMatrix(Matrix matrix, View view, boolean invalidate) {
    // The clamped result is copied back into the caller's matrix, so the argument is mutated as
    // well as returned.
    baseMatrix.set(matrix);
    clampMatrix(baseMatrix, viewRect);
    if (invalidate) {
      view.invalidate();
    }
    matrix.set(baseMatrix);
    return matrix;
  }

  /**
   * Mutates matrix to verify it is within scale and overscroll ranges.
   */
  public void clampMatrix(Matrix matrix, RectF bounds) {
    // Only the translate and scale entries are rewritten. Skew and perspective entries pass
    // through unchanged. The scale and translate fields are updated as a side effect, so the
    // getters reflect the last clamp.
    matrix.getValues(matrixValues);
    float translateX = matrixValues[Matrix.MTRANS_X];
    float scaleX = matrixValues[Matrix.MSCALE_X];
    float translateY = matrixValues[Matrix.MTRANS_Y];
    float scaleY = matrixValues[Matrix.MSCALE_Y];
    this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX); // clamp x axis scale
    this.scaleY = Math.min(Math.max(minScaleY, scaleY), maxScaleY); // clamp y axis scale
    float width = 0f;
    float height = 0f;
    // With null bounds, width and height stay 0, so translation is held to plus or minus the
    // overscroll.
    if (bounds != null) {
      width = bounds.width();
      height = bounds.height();
    }
    // X translation is kept in [width * (1 - scaleX) - overScrollX, overScrollX]. For example,
    // width 100, scale 2 and overscroll 0 allow [-100, 0].
    this.translateX = Math.min(
        Math.max(translateX, width * (1 - this.scaleX) - overScrollX), overScrollX);
    // Y uses the opposite sign from X: the range is [-overScrollY, height * (scaleY - 1) +
    // overScrollY]. For example, height 100, scale 2 and overscroll 0 allow [0, 100].
    this.translateY = Math.max(
        Math.min(translateY, height * (this.scaleY - 1) + overScrollY), -overScrollY);
    matrixValues[Matrix.MTRANS_X] = this.translateX;
    matrixValues[Matrix.MSCALE_X] = this.scaleX;
    matrixValues[Matrix.MSCALE_Y] = this.scaleY;
    matrixValues[Matrix.MTRANS_Y] = this.translateY;
    matrix.setValues(matrixValues);
  }

  /**
   * Sets a new minimum scale in the X direction.
   */
  public void setMinScaleX(float scale) {
    // Values below 1 are raised to 1. The setters reclamp at once but do not invalidate any view.
    minScaleX = scale < 1 ? 1 : scale;
    clampMatrix(baseMatrix, viewRect);
  }

  /**
   * Sets a new maximum scale in the X direction.
   */
  public void setMaxScaleX(float scale) {
    // 0 means unbounded. Negative and other values are kept as given.
    maxScaleX = scale == 0 ? Float.MAX_VALUE : scale;
    clampMatrix(baseMatrix, viewRect);
  }

  /**
   * Sets new minimum and maximum scales in the X direction.
   */
  public void setScaleXRange(float min, float max) {
    max = max == 0 ? Float.MAX_VALUE : max;
    minScaleX = min < 1 ? 1 : min;
    maxScaleX = max;
    clampMatrix(baseMatrix, viewRect);
  }

  /**
   * Sets a new minimum scale in the Y direction.
   */
  public void setMinScaleY(float scale) {
    minScaleY = scale < 1 ? 1 : scale;
    clampMatrix(baseMatrix, viewRect);
  }

  /**
   * Sets a new maximum scale in the Y direction.
   */
  public void setMaxScaleY(float scale) {
    maxScaleY = scale == 0 ? Float.MAX_VALUE : scale;
    clampMatrix(baseMatrix, viewRect);
  }

  /**
   * Sets new minimum and maximum scales in the Y direction.
   */
  public void setScaleYRange(float min, float max) {
    max = max == 0 ? Float.MAX_VALUE : max;
    minScaleY = min < 1 ? 1 : min;
    maxScaleY = max;
    clampMatrix(baseMatrix, viewRect);
  }

  /**
   * Returns whether or not the viewRect fits horizontally within the scaled content.
   */
  public boolean isHorizontallyWithin(float epsilon) {
    return fitsLeft(epsilon) && fitsRight(epsilon);
  }

  /**
   * Returns whether or not the viewRect fits vertically within the scaled content.
   */
  public boolean isVerticallyWithin(float epsilon) {
    return fitsTop(epsilon) && fitsBottom(epsilon);
  }

  /**
   * Returns whether or not the viewRect fits within the scaled content.
   */
  public boolean isWithin(float xEpsilon, float yEpsilon) {
    return isHorizontallyWithin(xEpsilon) && isVerticallyWithin(yEpsilon);
  }

  /**
   * Returns whether or not the viewRect fits horizontally within the scaled content.
   * Allows one pixel of tolerance on the Left side.
   */
  public boolean fitsLeft(float left) {
    return viewRect.left <= left + 1;
  }

  /**
   * Returns whether or not the viewRect fits horizontally within the scaled content.
   * Allows one pixel of tolerance on the Right side.
   * Truncates the given value to two decimal places.
   */
  public boolean fitsRight(float right) {
    // The cast truncates toward zero. For example, 99.999 becomes 99.99 before the one-pixel
    // tolerance gives 98.99. Values beyond the int range saturate.
    return viewRect.right >= (int) (right * 100) / 100f - 1;
  }

  /**
   * Returns whether or not the viewRect fits vertically within the scaled content.
   */
  public boolean fitsTop(float top) {
    return viewRect.top <= top;
  }

  /**
   * Returns whether or not the viewRect fits vertically within the scaled content.
   * Truncates the given value to two decimal places.
   */
  public boolean fitsBottom(float bottom) {
    // The value is truncated the same way as in fitsRight, but without the one-pixel tolerance.
    return viewRect.bottom >= (int) (bottom * 100) / 100f;
  }

  /**
   * Returns whether both the x and the y scale are valid.
   */
  public boolean isScaleValid() {
    return isScaleXValid() && isScaleYValid();
  }

  /**
   * Updates the max allowed overscroll amount in the x direction.
   *
   * @param overscrollX - overscroll amount in the x direction
   */
  public void setOverScrollX(float overscrollX) {
    this.overScrollX = OverScrollUtil.toOverScroll(overscrollX);
  }

  /**
   * Updates the max allowed overscroll amount in the y direction.
   *
   * @param overscrollY - overscroll amount in the y direction
   */
  public void setOverScrollY(float overscrollY) {
    this.overScrollY = OverScrollUtil.toOverScroll(overscrollY);
  }

  /**
   * Returns whether the y scale is not above its minimum and that minimum is not above 1.
   */
  public boolean isScaleYValid() {
    // With the minimum kept at 1 or more, this is true only when the minimum is exactly 1 and the
    // scale is at or below it.
    return !(scaleY > minScaleY || minScaleY > 1);
  }

  /**
   * Returns whether the x scale is not above its minimum and that minimum is not above 1.
   */
  public boolean isScaleXValid() {
    return !(scaleX > minScaleX || minScaleX > 1);
  }

  /**
   * Returns whether neither overscroll amount is greater than 0.
   */
  public boolean hasNoOverScroll() {
    return overScrollX <= 0 && overScrollY <= 0;
  }

  /**
   * Gets the current y scale.
   */
  public float getScaleY() {
    return scaleY;
  }

  /**
   * Gets the current x scale.
   */
  public float getScaleX() {
    return scaleX;
  }

  /**
   * Gets the scale matrix.
   */
  public Matrix getBaseMatrix() {
    return baseMatrix;
  }

  /**
   * Gets the viewRect.
   */
  public RectF getViewRect() {
    return viewRect;
  }

  /**
   * Gets the width of the view.
   */
  public float getViewWidth() {
    return viewWidth;
  }

  /**
   * Gets the height of the view.
   */
  public float getViewHeight() {
    return viewHeight;
  }

  /**
   * Returns if the scaleY is above the minimum.
   */
  public boolean isScaleYAboveMin() {
    return scaleY > minScaleY;
  }

  /**
   * Returns if the scaleX is above the minimum.
   */
  public boolean isScaleXAboveMin() {
    return scaleX > minScaleX;
  }

  /**
   * Returns if the scaleY is below the maximum.
   */
  public boolean isScaleYBelowMax() {
    return scaleY < maxScaleY;
  }

  /**
   * Returns if the scaleX is below the maximum.
   */
  public boolean isScaleXBelowMax() {
    return scaleX < maxScaleX;
  }
}
