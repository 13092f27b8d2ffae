/*
 * Returns a Locale for the LocaleSource contract by casting what AppModule.dispatch yields when
 * called with no arguments, two fixed selectors and the current time cut to an int.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import java.util.Locale;

public final class AppLocaleSource implements LocaleSource {
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public final Locale getLocale() {
        int i = 2 % 2;
        // counterB is never written here, so i2 is always 111, which is odd, and the else branch
        // runs.
        int i2 = counterB + 111;
        counterA = i2 % 128;
        Locale locale;
        // The locale is resolved through the app module's indirect dispatcher.
        if (i2 % 2 == 0) {
            locale = (Locale) AppModule.dispatch(new Object[0], -730919868, 730919874, (int) System.currentTimeMillis());
            int i3 = 38 / 0;
        } else {
            locale = (Locale) AppModule.dispatch(new Object[0], -730919868, 730919874, (int) System.currentTimeMillis());
        }
        return locale;
    }
}
