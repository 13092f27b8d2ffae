/*
 * Reports the text layout direction for a locale by delegating to Android's
 * TextUtils.getLayoutDirectionFromLocale.
 */
package o;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleDirection {
    private static final Locale ROOT_LOCALE = new Locale("", "");

    public static int getLayoutDirection(Locale locale) {
        return Api17.getLayoutDirection(locale);
    }

    /**
     * Nested holder for the platform call; it keeps no state.
     */
    static class Api17 {
        static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
