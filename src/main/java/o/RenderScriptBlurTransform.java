/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur. Each transform wraps the bitmap in a
 * new input allocation, runs the blur into a cached output allocation and copies the result back
 * into the same bitmap, which it returns. The output allocation is rebuilt only when the bitmap's
 * width or height changes. destroy releases the script, the RenderScript context and the cached
 * allocation.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlurTransform
implements BitmapTransform {
    private final RenderScript renderScript;
    private Allocation outputAllocation;
    private final ScriptIntrinsicBlur blurScript;
    /**
     * The -1 values can never match a real bitmap size, so the first transform always creates the
     * output allocation.
     */
    private int cachedHeight = -1;
    private int cachedWidth = -1;

    public RenderScriptBlurTransform(Context context) {
        this.renderScript = RenderScript.create(context);
        // U8_4 is four unsigned bytes per pixel, which matches the ARGB_8888 config reported
        // below.
        this.blurScript = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
    }

    private final boolean matchesCachedSize(Bitmap bitmap) {
        return bitmap.getHeight() == this.cachedHeight && bitmap.getWidth() == this.cachedWidth;
    }

    @Override
    public Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean modifiesInput() {
        return true;
    }

    @Override
    public final Bitmap transform(Bitmap bitmap, float radius) {
        Allocation allocation = Allocation.createFromBitmap(this.renderScript, bitmap);
        // The output allocation is reused while the bitmap size stays the same.
        if (!this.matchesCachedSize(bitmap)) {
            Allocation allocation2 = this.outputAllocation;
            if (allocation2 != null) {
                allocation2.destroy();
            }
            this.outputAllocation = Allocation.createTyped(this.renderScript, allocation.getType());
            this.cachedWidth = bitmap.getWidth();
            this.cachedHeight = bitmap.getHeight();
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
        // The radius goes straight to ScriptIntrinsicBlur, which accepts values greater than 0 and
        // up to 25.
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(allocation);
        scriptIntrinsicBlur.forEach(this.outputAllocation);
        this.outputAllocation.copyTo(bitmap);
        // The input allocation exists only for this call and is released here; the output
        // allocation is kept for the next bitmap of the same size.
        allocation.destroy();
        return bitmap;
    }

    @Override
    public final void destroy() {
        this.blurScript.destroy();
        this.renderScript.destroy();
        Allocation allocation = this.outputAllocation;
        if (allocation != null) {
            allocation.destroy();
        }
    }
}
