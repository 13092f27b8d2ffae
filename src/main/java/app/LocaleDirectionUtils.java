/*
 * Returns a locale's layout direction by routing it through a nested helper to
 * TextUtils.getLayoutDirectionFromLocale.
 */
package app;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleDirectionUtils {
    private static final Locale EMPTY_LOCALE = new Locale("", "");

    public static int getLayoutDirection(Locale locale) {
        return LayoutDirectionHelper.getLayoutDirection(locale);
    }

    static class LayoutDirectionHelper {
        static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
