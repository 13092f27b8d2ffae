/*
 * Turns an in-memory Drawable into a load result. It rasterizes the drawable into a BitmapDrawable
 * when DrawableUtils says it needs conversion; otherwise it returns the drawable unchanged.
 */
package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

public final class DrawableLoader implements Loader {
    private final Drawable drawable;
    private final LoadOptions provider;

    public DrawableLoader(Drawable drawable, LoadOptions provider) {
        this.drawable = drawable;
        this.provider = provider;
    }

    @Override
    public Object load(Continuation<? super LoadResult> continuation) {
        Drawable result;
        // The same flag picks the branch and is stored in the result, so the result records
        // whether a new bitmap was made.
        boolean converted = DrawableUtils.needsConversion(this.drawable);
        if (converted) {
            // render the drawable into a bitmap
            Bitmap bitmap = DrawableConverter.INSTANCE.toBitmap(this.drawable, this.provider.getConfig(), this.provider.getSize(), this.provider.getScale(), this.provider.getAllowInexactSize());
            Resources resources = this.provider.getContext().getResources();
            // Wrapping the bitmap with the context's Resources lets the BitmapDrawable use the
            // app's display metrics.
            result = new BitmapDrawable(resources, bitmap);
        } else {
            result = this.drawable;
        }
        // Both branches report LoadSource.MEMORY, because the input is already in memory.
        return new DrawableLoadResult(result, converted, LoadSource.MEMORY);
    }

    public static final class Factory implements Loader.Factory<Drawable> {
        @Override
        public Loader create(Drawable drawable, LoadOptions provider, LoaderEnvironment environment) {
            return new DrawableLoader(drawable, provider);
        }
    }
}
