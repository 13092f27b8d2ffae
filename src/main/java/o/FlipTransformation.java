/*
 * Sets offsetMatrix from the viewport offsets, either as a plain translation or as a translation
 * followed by a horizontal mirror.
 */
package o;

public class FlipTransformation extends MatrixTransformer {
  public FlipTransformation(ViewportBounds viewport) {
    super(viewport);
  }
  
  @Override
  public void prepareMatrixOffset(boolean inverted) {
    // Reset first so neither branch builds on a matrix left over from an earlier call.
    offsetMatrix.reset();
    if (!inverted) {
      offsetMatrix.postTranslate(this.viewport.leftOffset(), this.viewport.height() - this.viewport.bottomOffset());
    } else {
      // Translate, then mirror horizontally.
      offsetMatrix.setTranslate(-(this.viewport.width() - this.viewport.rightOffset()), this.viewport.height() - this.viewport.bottomOffset());
      // Because the scale is applied after the translation, a point x ends at (width -
      // rightOffset) - x.
      this.offsetMatrix.postScale(-1.0F, 1.0F);
    } 
  }
}
