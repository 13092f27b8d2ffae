/*
 * Draws a rounded-rectangle shadow: the drawable bounds are shrunk by shadowSize horizontally and
 * by 1.5 times that vertically, each of the four corners is drawn by rotating one quarter-ring
 * path with a radial gradient, and the straight sides are filled with linear-gradient rectangles.
 * The body is then filled through the static shadowPainter using fillPaint, whose color follows
 * the tint state. Bounds and tint changes only set dirty, and draw rebuilds the inset rectangle,
 * path and shaders lazily before painting.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

class ShadowDrawable extends Drawable {
    /** Scale applied to the shadow size for vertical padding and insets. */
    private static final float INNER_BOUND_SCALE = 1.5f;
    /**
     * Used as (1 - COS_45) * cornerRadius, the extra padding for content near a rounded corner;
     * with cornerRadius 10 that adds about 2.93.
     */
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    /**
     * Static and shared by every instance; draw calls it unconditionally, so it must be assigned
     * before any shadow is drawn.
     */
    static ShadowPainter shadowPainter;

    /**
     * Inset copy of the drawable bounds, recomputed in buildComponents; all corner and edge
     * positions are measured from it.
     */
    private RectF bounds = new RectF();
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Shadow color at the start of the corner and edge gradients.
     */
    private int shadowStartColor;
    private float shadowSize;
    private boolean addCornerPadding;
    private int innerPadding;
    private ColorStateList tint;

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes to all three paints so the body and the whole shadow fade together.
        fillPaint.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        dirty = true;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Example: shadowSize 4, cornerRadius 10, addCornerPadding true gives vertical 4 * 1.5 +
        // 2.93 = 8.93, rounded up to 9, and horizontal 4 + 2.93 = 6.93, rounded up to 7, so
        // padding is (7, 9, 7, 9).
        int verticalOffset = (int) Math.ceil(computeVerticalPadding(shadowSize, cornerRadius, addCornerPadding));
        int horizontalOffset = (int) Math.ceil(computeHorizontalPadding(shadowSize, cornerRadius, addCornerPadding));
        padding.set(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);
        return true;
    }

    static float computeVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * INNER_BOUND_SCALE + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize * INNER_BOUND_SCALE;
        }
    }

    static float computeHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // tint is dereferenced without a null check here, so it must be set before any state
        // change reaches this drawable.
        int newColor = tint.getColorForState(state, tint.getDefaultColor());
        // Returning false when the color is unchanged tells the framework nothing needs redrawing;
        // true after setColor does.
        if (fillPaint.getColor() == newColor) {
            return false;
        }
        fillPaint.setColor(newColor);
        dirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public boolean isStateful() {
        return (tint != null && tint.isStateful()) || super.isStateful();
    }

    /**
     * Starts false, so a bounds or state change must set it before the first draw, or shadowPath
     * and the gradient shaders are never built.
     */
    private boolean dirty;
    private float cornerRadius;
    private float offsetY;
    private float shadowExtent;
    /**
     * Used as the last color stop of both gradients, the color the shadow fades to at its outer
     * edge.
     */
    private int appContext;

    /** Path of one shadowed corner. */
    private Path shadowPath;

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the body paint gets the filter; the corner and edge shadow paints keep their
        // colors.
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            buildComponents(getBounds());
            dirty = false;
        }

        // The shadow is shifted down by half of offsetY, then shifted back so the body is drawn
        // unshifted; with offsetY 4 the shadow sits 2 pixels lower.
        canvas.translate(0, offsetY/2);
        drawCornersAndEdges(canvas);

        canvas.translate(0, -offsetY/2);
        shadowPainter.drawShadow(canvas, bounds, cornerRadius, fillPaint);
    }

    private void drawCornersAndEdges(Canvas canvas) {
        // Outer edge of the shadow band in each corner's local frame, where the corner center is
        // the origin.
        float innerOutset = -cornerRadius - shadowExtent;
        // Distance from each side of bounds to the corner center; example cornerRadius 10,
        // innerPadding 2, offsetY 4 gives 14, so deltaXY is 28 and a 100-wide bounds gets a top
        // edge 72 long.
        float innerBounds = cornerRadius + innerPadding + offsetY/2;

        float deltaXY = 2*innerBounds;

        // Edges are skipped when the two corner centers would meet or cross, for example a width
        // of 28 or less in the example above.
        boolean drawHorizontalEdges = bounds.width() - deltaXY > 0;
        boolean drawVerticalEdges = bounds.height() - deltaXY > 0;

        // Each corner is wrapped in save and restoreToCount so its translate and rotate do not
        // pile onto the next corner.
        int drawCount = canvas.save();

        canvas.translate(bounds.left + innerBounds, bounds.top + innerBounds);
        canvas.drawPath(shadowPath, cornerPaint); // top-left corner

        if (drawHorizontalEdges) {
            canvas.drawRect(
                    0,
                    innerOutset,
                    bounds.width() - deltaXY,
                    -cornerRadius,
                    edgePaint
            ); // top edge
        }
        canvas.restoreToCount(drawCount);

        drawCount = canvas.save();

        canvas.translate(bounds.right - innerBounds, bounds.bottom - innerBounds);
        // One path drawn for the top-left quadrant is reused by rotation: 180 degrees for
        // bottom-right, 270 for bottom-left, 90 for top-right, and each edge rectangle runs along
        // its side in that rotated frame.
        canvas.rotate(180);
        canvas.drawPath(shadowPath, cornerPaint); // bottom-right corner

        // The bottom edge extends to -cornerRadius + shadowExtent, so it reaches shadowExtent
        // further inward than the other three edges.
        if (drawHorizontalEdges) {
            canvas.drawRect(
                    0,
                    innerOutset,
                    bounds.width() - deltaXY,
                    -cornerRadius + shadowExtent,
                    edgePaint
            ); // bottom edge
        }
        canvas.restoreToCount(drawCount);

        drawCount = canvas.save();

        canvas.translate(bounds.left + innerBounds, bounds.bottom - innerBounds);
        canvas.rotate(270);
        canvas.drawPath(shadowPath, cornerPaint); // bottom-left corner

        if (drawVerticalEdges) {
            canvas.drawRect(
                    0,
                    innerOutset,
                    bounds.height() - deltaXY,
                    -cornerRadius,
                    edgePaint
            ); //left
        }
        canvas.restoreToCount(drawCount);

        drawCount = canvas.save();

        canvas.translate(bounds.right - innerBounds, bounds.top + innerBounds);
        canvas.rotate(90);
        canvas.drawPath(shadowPath, cornerPaint); // top-right corner

        if (drawVerticalEdges) {
            canvas.drawRect(
                    0,
                    innerOutset,
                    bounds.height() - deltaXY,
                    -cornerRadius,
                    edgePaint
            ); //right
        }
        canvas.restoreToCount(drawCount);
    }

    /**
     * Despite its name, innerBounds is outset by shadowExtent and is the larger arc; the closed
     * path is the quarter ring in the top-left quadrant between radius cornerRadius and
     * cornerRadius + shadowExtent.
     */
    private void buildShadowPath() {
        RectF outerBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        RectF innerBounds = new RectF(outerBounds);
        innerBounds.inset(-shadowExtent, -shadowExtent);

        // The existing path is reset and reused rather than reallocated on each rebuild.
        if (shadowPath == null) {
            shadowPath = new Path();
        } else {
            shadowPath.reset();
        }

        shadowPath.setFillType(Path.FillType.EVEN_ODD);
        shadowPath.moveTo(-cornerRadius, 0);
        shadowPath.rLineTo(-shadowExtent, 0);
        shadowPath.arcTo(innerBounds, 180, 90, false);
        shadowPath.arcTo(outerBounds, 270, -90, false);
        shadowPath.close();

        // The radial gradient stays solid shadowStartColor out to cornerRadius, then fades; with
        // cornerRadius 10 and shadowExtent 5 the fade starts at ratio 0.667.
        float startRatio = cornerRadius / (cornerRadius + shadowExtent);

        cornerPaint.setShader(
            new RadialGradient(
                0,
                0,
                cornerRadius + shadowExtent,
                new int[]{
                        shadowStartColor, shadowStartColor, appContext
                },
                new float[]{
                        0f,
                        startRatio,
                        1f
                },
                Shader.TileMode.CLAMP));

        // Runs from y = -cornerRadius + shadowExtent to y = -cornerRadius - shadowExtent with the
        // middle stop at -cornerRadius, so the edge fade begins at the same radius as the corner
        // fade and the two line up.
        edgePaint.setShader(new LinearGradient(
                0,
                -cornerRadius + shadowExtent,
                0,
                -cornerRadius - shadowExtent,
                new int[]{
                        shadowStartColor, shadowStartColor, appContext
                },
                new float[]{
                        0f, .5f, 1f
                },
                Shader.TileMode.CLAMP)
        );
        edgePaint.setAntiAlias(false);
    }

    private void buildComponents(Rect bounds) {
        // The same 1.5 factor as computeVerticalPadding, so the drawn shadow and the reported
        // vertical padding agree.
        float verticalOffset = shadowSize * INNER_BOUND_SCALE;
        this.bounds.set(bounds.left + shadowSize, bounds.top + verticalOffset, bounds.right - shadowSize, bounds.bottom - verticalOffset);
        buildShadowPath();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever colors are in use.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Draws the body rectangle with the corner radius and the tinted fill paint; the shadow parts
     * are drawn by this class itself.
     */
    interface ShadowPainter {
        void drawShadow(Canvas c, RectF bounds, float cornerRadius, Paint fillPaint);
    }
}
