/*
 * Strokes a shape with a linear or radial gradient whose start point, end point and color stops
 * are animated. The constructor turns each of the shape's three animatable properties into an
 * animation, registers itself as their listener and registers each with the layer. On each draw
 * the shader is fetched from a per-type cache keyed by the animations' rounded progress, or built
 * from their current values and cached, then set on the paint before the parent draws. A gradient
 * color callback, when set, replaces the stop colors through mapColors.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public class GradientScroller extends PaintedContent
{
    private final boolean hidden;
    private final String appContext;
    private final RectF bounds;
    private final ValueAnimation<PointF, PointF> startPoint;
    private final GradientKind gradientType;
    private CallbackValueAnimation scrollHandle;
    private final ValueAnimation<GradientStops, GradientStops> stops;
    private final LongCache<LinearGradient> linearGradientCache;
    private final LongCache<RadialGradient> radialGradientCache;
    private final ValueAnimation<PointF, PointF> endPoint;
    private final int scale;
    
    public GradientScroller(final AnimationHost host, final AnimatedLayer layer, final GradientShape shape) {
        super(host, layer, shape.getCapType().toPaintCap(), shape.getJoinType().toPaintJoin(), shape.getMiterLimit(), shape.getOpacity(), shape.getWidth(), shape.getDashPattern(), shape.getDashOffset());
        this.linearGradientCache = new LongCache<LinearGradient>();
        this.radialGradientCache = new LongCache<RadialGradient>();
        this.bounds = new RectF();
        this.appContext = shape.getName();
        this.gradientType = shape.getGradientType();
        this.hidden = shape.isHidden();
        // Number of progress steps used in the cache key: a duration of 320 gives 10, so progress
        // 0.5 rounds to step 5; a duration under 32 truncates to 0, making every key 17.
        this.scale = (int)(host.getComposition().getDuration() / 32.0f);
        (this.stops = shape.getStops().createAnimation()).addUpdateListener(this);
        layer.addAnimation(this.stops);
        (this.startPoint = shape.getStartPoint().createAnimation()).addUpdateListener(this);
        layer.addAnimation(this.startPoint);
        (this.endPoint = shape.getEndPoint().createAnimation()).addUpdateListener(this);
        layer.addAnimation(this.endPoint);
    }
    
    @Override
    public void draw(final Canvas canvas, final Matrix matrix, final int n) {
        if (this.hidden) {
            return;
        }
        // Refreshes the bounds field for this frame before the shader is chosen.
        this.getBounds(this.bounds, matrix, false);
        Shader shader;
        if (this.gradientType == GradientKind.LINEAR) {
            shader = this.buildLinear();
        }
        else {
            shader = this.buildRadial();
        }
        // The gradient points are untransformed, so the drawing matrix is set on the shader every
        // frame, including on a shader taken from the cache.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, n);
    }
    
    @Override
    public String getName() {
        return this.appContext;
    }
    
    private LinearGradient buildLinear() {
        final int hashKey = this.hashKey();
        // A hit returns the shader built earlier for the same rounded progress, skipping
        // allocation.
        final LinearGradient cached = this.linearGradientCache.get(hashKey);
        if (cached != null) {
            return cached;
        }
        final PointF start = this.startPoint.getValue();
        final PointF end = this.endPoint.getValue();
        final GradientStops gradientStops = this.stops.getValue();
        final int[] mapColors = this.mapColors(gradientStops.getColors());
        final float[] positions = gradientStops.getPositions();
        final float x = start.x;
        final float y = start.y;
        final float x2 = end.x;
        final float y2 = end.y;
        // CLAMP repeats the first and last colors beyond the start and end points.
        final Shader.TileMode clamp = Shader.TileMode.CLAMP;
        final LinearGradient linearGradient = new LinearGradient(x, y, x2, y2, mapColors, positions, clamp);
        this.linearGradientCache.put(hashKey, linearGradient);
        return linearGradient;
    }
    
    private RadialGradient buildRadial() {
        final int hashKey = this.hashKey();
        final RadialGradient cached = this.radialGradientCache.get(hashKey);
        if (cached != null) {
            return cached;
        }
        final PointF start = this.startPoint.getValue();
        final PointF end = this.endPoint.getValue();
        final GradientStops gradientStops = this.stops.getValue();
        final int[] mapColors = this.mapColors(gradientStops.getColors());
        final float[] positions = gradientStops.getPositions();
        final float x = start.x;
        final float y = start.y;
        // Center is the start point and radius the distance to the end point: start (0,0) and end
        // (3,4) give radius 5.
        final float hypot = (float)Math.hypot(end.x - x, end.y - y);
        final Shader.TileMode clamp = Shader.TileMode.CLAMP;
        final RadialGradient radialGradient = new RadialGradient(x, y, hypot, mapColors, positions, clamp);
        this.radialGradientCache.put(hashKey, radialGradient);
        return radialGradient;
    }
    
    // Cache key built from the rounded progress of the three animations
    private int hashKey() {
        final int round = Math.round(this.startPoint.getProgress() * this.scale);
        final int round2 = Math.round(this.endPoint.getProgress() * this.scale);
        final int round3 = Math.round(this.stops.getProgress() * this.scale);
        int hashCode = 17;
        // Zero steps are skipped rather than multiplied in, so a zero never wipes out the key:
        // steps 2, 3, 0 give 17*31*2 = 1054, then 1054*31*3 = 98022.
        if (round != 0) {
            hashCode = 17 * 31 * round;
        }
        int n = hashCode;
        if (round2 != 0) {
            n = hashCode * 31 * round2;
        }
        if (round3 != 0) {
            n = n * 31 * round3;
        }
        return n;
    }
    
    // Uses the colors from the color callback when one is set
    private int[] mapColors(final int[] array) {
        final CallbackValueAnimation scrollHandle = this.scrollHandle;
        int[] array2 = array;
        // Callback colors replace the stop colors; with equal lengths they are written into the
        // passed array itself, otherwise a new array of the callback's length is returned and the
        // input stays untouched.
        if (scrollHandle != null) {
            final Integer[] array3 = (Integer[]) scrollHandle.getValue();
            if (array.length == array3.length) {
                for (int i = 0; i < array.length; ++i) {
                    array[i] = array3[i];
                }
                array2 = array;
            }
            else {
                array2 = new int[array3.length];
                for (int j = 0; j < array3.length; ++j) {
                    array2[j] = array3[j];
                }
            }
        }
        return array2;
    }
    
    @Override
    public <T> void setValueCallback(final T t, final PropertyCallback<T> callback) {
        super.setValueCallback(t, callback);
        if (t == AnimatableProperties.GRADIENT_COLOR) {
            // The previous callback animation is detached from the layer first so only the current
            // one drives updates; a null callback just clears it.
            if (this.scrollHandle != null) {
                this.layer.removeAnimation(this.scrollHandle);
            }
            if (callback == null) {
                this.scrollHandle = null;
            }
            else {
                (this.scrollHandle = new CallbackValueAnimation<>(callback)).addUpdateListener(this);
                this.layer.addAnimation(this.scrollHandle);
            }
        }
    }
}
