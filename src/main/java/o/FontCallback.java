/*
 * Abstract callback: one method receives a retrieved Typeface, the other an int failure reason.
 */
package o;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);
}
