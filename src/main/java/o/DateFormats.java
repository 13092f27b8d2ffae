/*
 * Turns epoch milliseconds into date, time or date-time text. The one-argument helpers use the
 * default locale, and the date and time helpers pick a formatter from
 * OfflineRegionGeometryDefinition by API level.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class DateFormats {
    /**
     * Example: in a zone at UTC+2 the offset is 7,200,000 ms, so that much is taken off millis
     * before DateUtils formats it.
     */
    static String formatDateTime(Context context, long millis) {
        // Shifts the time by the default zone offset before formatting.
        return DateUtils.formatDateTime(context, millis - ((long) TimeZone.getDefault().getOffset(millis)), 36);
    }

    static String formatDate(long millis) {
        return formatDate(millis, Locale.getDefault());
    }

    /**
     * On API 24 and above bRv_ supplies the formatter; below that formatDate and formatTime both
     * use the same setIconSize formatter, so older devices get identical text from both.
     */
    static String formatDate(long millis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            return OfflineRegionGeometryDefinition.bRv_(locale).format(new Date(millis));
        }
        return OfflineRegionGeometryDefinition.setIconSize(locale).format(new Date(millis));
    }

    static String formatTime(long millis) {
        return formatTime(millis, Locale.getDefault());
    }

    static String formatTime(long millis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            return OfflineRegionGeometryDefinition.bRy_(locale).format(new Date(millis));
        }
        return OfflineRegionGeometryDefinition.setIconSize(locale).format(new Date(millis));
    }
}
