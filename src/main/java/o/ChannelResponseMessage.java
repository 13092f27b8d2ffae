/*
 * Draws a circular reveal over a view that also implements ContentDrawer, choosing one of three
 * techniques by the STRATEGY constant. Strategy 0 paints a circle filled from a bitmap of the
 * view, 1 clips the canvas to a circular path, and 2 draws the content unclipped. setShape stores
 * the circle and refreshes the clip path, rebuildCache and destroyCache manage the bitmap for
 * strategy 0, and draw combines content, an optional background fill and an optional indicator.
 * Every setter invalidates the view so the change is redrawn.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ChannelResponseMessage {
  public static final int STRATEGY = 2;

  private final View view;

  private final ContentDrawer content;

  private final Paint bitmapPaint;

  private final Paint backgroundPaint;

  private final Path clipPath;

  private Drawable indicator;

  private RevealShape.Circle shape;

  private boolean cacheReady;

  private boolean building;

  public ChannelResponseMessage(ContentDrawer source) {
    this.content = source;
    // The source must also be a View, or this cast throws ClassCastException; drawing is then
    // enabled so the view's own draw pass runs.
    this.view = (View) source;
    this.view.setWillNotDraw(false);
    this.clipPath = new Path();
    this.bitmapPaint = new Paint(7);
    this.backgroundPaint = new Paint(1);
    this.backgroundPaint.setColor(Color.TRANSPARENT);
  }

  public void rebuildCache() {
    if (STRATEGY != 0) {
      return;
    }

    // While building is set, shouldDrawBackground and hasIndicator return false, so if view.draw
    // reaches this class during the capture, the background and indicator stay out of the bitmap.
    building = true;
    cacheReady = false;

    view.buildDrawingCache();

    Bitmap bitmap = view.getDrawingCache();
    // Falls back to drawing into a new bitmap when no cache is available. A zero-sized view gets
    // no shader, yet cacheReady is still set below.
    if (bitmap == null && view.getWidth() != 0 && view.getHeight() != 0) {
      bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new android.graphics.Canvas(bitmap);
      view.draw(canvas);
    }

    if (bitmap != null) {
      bitmapPaint.setShader(
          new BitmapShader(
              bitmap, android.graphics.Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    building = false;
    cacheReady = true;
  }

  public void destroyCache() {
    if (STRATEGY != 0) {
      return;
    }

    cacheReady = false;

    view.destroyDrawingCache();
    bitmapPaint.setShader(null);
    view.invalidate();
  }

  public void setShape(RevealShape.Circle shape) {
    if (shape == null) {
      this.shape = null;
    } else {
      RevealShape.Circle current = this.shape;
      if (current == null) {
        // Copies the argument into a circle this object owns, reusing the existing one when
        // present, so later changes to the caller's object have no effect.
        this.shape = new RevealShape.Circle(shape);
      } else {
        current.set(shape);
      }

      // A radius that reaches the furthest corner is stored as unbounded.
      if (MathHelper.approximatelyEqual(
          shape.radius, this.computeMinScale(shape), 1.0E-4F)) {
        this.shape.radius = Float.MAX_VALUE;
      }
    }

    updateClipPath();
  }

  public RevealShape.Circle getShape() {
    RevealShape.Circle current = this.shape;
    if (current == null) {
      return null;
    } else {
      // Returns a copy so callers cannot alter the stored circle, and turns the unbounded marker
      // back into the current furthest-corner distance.
      RevealShape.Circle copy = new RevealShape.Circle(current);
      if (copy.hasUnboundedRadius()) {
        copy.radius = this.computeMinScale(copy);
      }

      return copy;
    }
  }

  public void setBackgroundColor(int color) {
    backgroundPaint.setColor(color);
    view.invalidate();
  }

  public int getBackgroundColor() {
    return backgroundPaint.getColor();
  }

  public void setIndicator(Drawable indicator) {
    this.indicator = indicator;
    view.invalidate();
  }

  private void updateClipPath() {
    // Only strategy 1 uses the path. It is rewound each time so an old circle never stays in it,
    // and it stays empty when no shape is set.
    if (STRATEGY == 1) {
      clipPath.rewind();
      if (shape != null) {
        clipPath.addCircle(
            shape.centerX,
            shape.centerY,
            shape.radius,
            Path.Direction.CW);
      }
    }

    view.invalidate();
  }

  private float computeMinScale(RevealShape.Circle circle) {
    return MathHelper.distanceToFurthestCorner(
        circle.centerX,
        circle.centerY,
        0.0F,
        0.0F,
        this.view.getWidth(),
        this.view.getHeight());
  }

  public void draw(Canvas canvas) {
    // Taken while a bounded circle is set; an absent or unbounded circle falls to the plain
    // content drawing below.
    if (isShapeEmpty()) {
      int sdkInt = STRATEGY;
      int checkPoint;
      if (sdkInt != 0) {
        if (sdkInt != 1) {
          if (sdkInt != 2) {
            throw new IllegalStateException("Unsupported strategy ".concat(String.valueOf(sdkInt)));
          }

          content.drawContent(canvas);
          if (shouldDrawBackground()) {
            canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), backgroundPaint);
          }
        } else {
          // Saving and restoring around the clip keeps it from limiting the indicator and anything
          // drawn afterwards.
          checkPoint = canvas.save();

          canvas.clipPath(clipPath);

          content.drawContent(canvas);
          if (shouldDrawBackground()) {
            canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), backgroundPaint);
          }

          canvas.restoreToCount(checkPoint);
        }
      } else {
        canvas.drawCircle(
            shape.centerX,
            shape.centerY,
            shape.radius,
            bitmapPaint);
        if (shouldDrawBackground()) {
          canvas.drawCircle(
              shape.centerX,
              shape.centerY,
              shape.radius,
              backgroundPaint);
        }
      }
    } else {
      content.drawContent(canvas);
      if (shouldDrawBackground()) {
        canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), backgroundPaint);
      }
    }

    drawIndicator(canvas);
  }

  private void drawIndicator(Canvas canvas) {
    if (hasIndicator()) {
      Drawable drawable = indicator;

      Rect bounds = indicator.getBounds();

      // Centers the indicator on the circle: a center of (50, 80) with 20 by 10 bounds translates
      // by (40, 75), and the translation is undone after drawing.
      float offsetX = shape.centerX - (float) bounds.width() / 2.0F;
      float offsetY = shape.centerY - (float) bounds.height() / 2.0F;

      canvas.translate(offsetX, offsetY);

      drawable.draw(canvas);

      canvas.translate(-offsetX, -offsetY);
    }
  }

  /**
   * True when there is content and no bounded circle is set, so the full content is showing.
   */
  public boolean needsOverlay() {
    return content.hasContent() && !isShapeEmpty();
  }

  // True while a bounded reveal circle is set (and, for the cache strategy, the cache is ready).
  private boolean isShapeEmpty() {
    RevealShape.Circle target = shape;
    boolean cropStatus;
    if (target == null || target.hasUnboundedRadius()) {
      cropStatus = true;
    } else {
      cropStatus = false;
    }

    if (STRATEGY == 0) {
      return !cropStatus && cacheReady;
    } else {
      return !cropStatus;
    }
  }

  private boolean shouldDrawBackground() {
    return !building && Color.alpha(backgroundPaint.getColor()) != 0;
  }

  private boolean hasIndicator() {
    return !building && indicator != null && shape != null;
  }

  public interface ContentDrawer {
    void drawContent(Canvas canvas);

    boolean hasContent();
  }
}
