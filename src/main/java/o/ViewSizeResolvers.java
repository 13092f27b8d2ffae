package o;

import android.view.View;

import coil.size.ViewSizeResolver;

public final class ViewSizeResolvers {
    // Bit 2 of the mask marks z as omitted; it then defaults to true.
    public static ViewSizeResolver of$default(View view, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        return create(view, z);
    }

    /**
     * Each call builds a new SimpleViewSizeResolver for t, passing z through as given.
     */
    public static final <T extends View> ViewSizeResolver<T> create(T t, boolean z) {
        return new SimpleViewSizeResolver(t, z);
    }
}
