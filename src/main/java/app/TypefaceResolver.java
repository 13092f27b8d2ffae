/*
 * Declares creating a Typeface from a FontSource and spec, or finding one by spec.
 */
package app;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface createTypeface(FontSource source, FontSpec spec, int i);

    Typeface findTypeface(FontSpec spec, int i);
}
