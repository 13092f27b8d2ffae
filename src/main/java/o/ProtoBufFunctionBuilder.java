/*
 * Extends UserSelectionListController with one method that returns a Typeface for a FontWeight, a
 * style and flags.
 */
package o;

import android.graphics.Typeface;

public interface ProtoBufFunctionBuilder extends UserSelectionListController {
    Typeface loadTypeface(FontWeight fontWeight, int style, int flags);
}
