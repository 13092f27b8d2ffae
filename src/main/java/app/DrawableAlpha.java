/*
 * An Android Property for animating a Drawable's alpha as a boxed Integer through the single
 * shared ALPHA instance. The untyped get and set cast their arguments and forward to the typed
 * methods, which read and write Drawable alpha, normally 0 to 255. A null Integer fails when it is
 * unboxed.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlpha extends Property {
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlpha();
    private final WeakHashMap<Drawable, Integer> cache = new WeakHashMap<>();

    private DrawableAlpha() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Object get(final Object drawable) {
        return getAlphaValue((Drawable) drawable);
    }

    @Override
    public void set(final Object drawable, final Object integer) {
        setAlphaValue((Drawable) drawable, (Integer) integer);
    }

    public Integer getAlphaValue(final Drawable drawable) {
        return drawable.getAlpha();
    }

    public void setAlphaValue(final Drawable drawable, final Integer integer) {
        drawable.setAlpha(integer);
    }
}
