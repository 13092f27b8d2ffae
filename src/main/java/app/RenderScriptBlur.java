/*
 * Blurs bitmaps in place with RenderScript's intrinsic blur to implement BitmapBlur. The
 * constructor creates one RenderScript context and a U8_4 blur script. transform copies the bitmap
 * into a fresh input allocation and reuses the output allocation while width and height match the
 * last bitmap. It blurs into that allocation and copies the result back over the bitmap. destroy
 * releases the script, the context and the output allocation.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur implements BitmapBlur
{
    private final ScriptIntrinsicBlur blur;
    private Allocation outputAllocation;
    private final RenderScript renderScript;
    /**
     * A bitmap never has a size of -1, so the first transform always creates the output
     * allocation.
     */
    private int cachedWidth = -1;
    private int cachedHeight = -1;

    public RenderScriptBlur(Context context)
    {
        renderScript = RenderScript.create(context);
        blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    private boolean sizeMatches(Bitmap sourceBitmap)
    {
        return sourceBitmap.getHeight() == cachedHeight
               && sourceBitmap.getWidth() == cachedWidth;
    }

    @Override
    public final Bitmap transform(Bitmap bitmap, float blurRadius)
    {
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);

        if (!sizeMatches(bitmap)) {
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            outputAllocation = Allocation.createTyped(renderScript, input.getType());
            cachedWidth = bitmap.getWidth();
            cachedHeight = bitmap.getHeight();
        }

        blur.setRadius(blurRadius);
        blur.setInput(input);
        blur.forEach(outputAllocation);
        // The caller's bitmap is overwritten and returned, which matches canModifyBitmap returning
        // true.
        outputAllocation.copyTo(bitmap);
        input.destroy();

        return bitmap;
    }

    @Override
    public final void destroy()
    {
        blur.destroy();
        renderScript.destroy();
        if (outputAllocation != null) {
            outputAllocation.destroy();
        }
    }

    @Override
    public Bitmap.Config getConfig()
    {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean canModifyBitmap()
    {
        return true;
    }
}
