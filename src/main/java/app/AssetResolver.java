/*
 * Resolves bitmaps, text and typefaces by string key; as written, every lookup returns null and
 * contains reports false.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class AssetResolver {
    public Bitmap getBitmap(String str) {
        return null;
    }

    public boolean contains(String str) {
        return false;
    }

    public String getText(String str) {
        return null;
    }

    public Typeface getTypeface(String str, int i, String str2) {
        return null;
    }
}
