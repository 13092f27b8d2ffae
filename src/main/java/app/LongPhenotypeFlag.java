/*
 * Long-valued config flag that parses its raw string with Long.parseLong.
 */
package app;

import android.util.Log;

final class LongPhenotypeFlag extends ConfigFlag {
    LongPhenotypeFlag(FlagSource source, String str, Long l, boolean z) {
        super(source, str, l, true, null);
    }

    @Override // app.ConfigFlag
    final Object parse(Object obj) {
        try {
            // For example, "12" yields 12L, while "1.5" or null is logged and yields null.
            return Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", "Invalid long value for " + super.getKey() + ": " + (String) obj);
            return null;
        }
    }
}
