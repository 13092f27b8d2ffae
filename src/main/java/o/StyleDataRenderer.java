/*
 * Renders caller drawing code into an offscreen ImageBuffer and can later draw that image into
 * another scope. draw reuses the cached image and canvas unless they are missing, too small for
 * the requested size, or made with a different config. It points the shared RecordingScope at that
 * canvas while the block runs, then restores the scope's earlier parameters and commits the image.
 * drawInto copies out an area of cacheKey size, so draw must run first. Because a smaller request
 * keeps the larger old image, the buffer can exceed cacheKey, which is why that key is kept apart
 * from the image size.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class StyleDataRenderer {
    private ImageBuffer cachedImage;
    private int cachedId = ImageConfig.Companion.getDefault();
    private long cacheKey = PackedSize.Companion.getZero();
    private RenderCanvas renderTarget;
    private final RecordingScope recorder = new RecordingScope();
    private DrawMetrics bounds;
    private ContentDirection layoutDirection = ContentDirection.Ltr;

    public final void draw(int configId, long size, DrawMetrics metrics, ContentDirection direction, Function1<? super DrawingScope, kotlin.Unit> block) {
        this.bounds = metrics;
        this.layoutDirection = direction;
        ImageBuffer image = this.cachedImage;
        RenderCanvas canvas = this.renderTarget;
        // Reallocate the image when there is none yet, it is too small, or its config differs.
        if (image == null || canvas == null || PackedSize.getWidth(size) > image.getWidth() || PackedSize.getHeight(size) > image.getHeight() || !ImageConfig.matches(this.cachedId, configId)) {
            // The new image matches the request exactly; for example, a 100x50 buffer asked for
            // 120x40 becomes 120x40 because the width outgrew it.
            image = ImageBuffers.createDefault(PackedSize.getWidth(size), PackedSize.getHeight(size), configId, false, null, 24, null);
            canvas = RenderCanvases.forImage(image);
            this.cachedImage = image;
            this.renderTarget = canvas;
            this.cachedId = configId;
        }
        // Recorded even when the image is reused, so drawInto draws only the last requested area,
        // not the whole larger buffer.
        this.cacheKey = size;
        RecordingScope recordingScope = this.recorder;
        long drawSize = SizeConversions.toDrawSize(size);
        // The scope's current parameters are saved so that, once draw finishes, the scope holds
        // the same parameters it had before.
        RecordingScope.DrawParams previousParams = recordingScope.getDrawParams();
        DrawMetrics previousMetrics = previousParams.getMetrics();
        ContentDirection previousDirection = previousParams.getDirection();
        RenderCanvas previousCanvas = previousParams.getCanvas();
        long previousSize = previousParams.getSize();
        RecordingScope.DrawParams params = this.recorder.getDrawParams();
        params.setMetrics(metrics);
        params.setDirection(direction);
        params.setCanvas(canvas);
        params.setSize(drawSize);
        DrawingScope drawingScope = (DrawingScope) this.recorder;
        // save and restore bracket the block, so transforms or clipping it leaves on the canvas do
        // not carry into the next draw on the reused canvas.
        canvas.save();
        // Fills the area with the placeholder color and blend mode before the block draws over the
        // reused image.
        drawPlaceholder(drawingScope);
        block.invoke(drawingScope);
        canvas.restore();
        RecordingScope.DrawParams restoredParams = this.recorder.getDrawParams();
        restoredParams.setMetrics(previousMetrics);
        restoredParams.setDirection(previousDirection);
        restoredParams.setCanvas(previousCanvas);
        restoredParams.setSize(previousSize);
        image.commit();
    }

    public final void drawInto(DrawingScope target, float alpha, ImageFilter filter) {
        ImageBuffer image = this.cachedImage;
        if (image != null) {
            DrawOperations.drawImageDefault(target, image, 0L, this.cacheKey, 0L, 0L, alpha, null, filter, 0, 0, 858, null);
            return;
        }
        // Thrown when draw has never run, since there is no image to copy.
        throw new IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination".toString());
    }

    private final void drawPlaceholder(DrawingScope scope) {
        DrawOperations.drawRectDefault(scope, PaintColor.Companion.getPlaceholderColor(), 0L, 0L, 0.0f, null, null, BlendStyle.Companion.getPlaceholderMode(), 62, null);
    }

    public final ImageBuffer getCachedImage() {
        return this.cachedImage;
    }
}
