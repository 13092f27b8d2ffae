/*
 * Converts a Map input into a ConversionResult; MapConverter is a stateless singleton reached
 * through INSTANCE.
 */
package o;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Map;

public final class MapConverter implements ValueConverter {
    public static final MapConverter INSTANCE = new MapConverter();

    private MapConverter() {
    }

    @Override
    public final ConversionResult convert(Object input) {
        // A non-Map input fails here with ClassCastException. The result built below holds null
        // whatever the map contains.
        Map map = (Map) input;
        int i = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return ConversionResults.of(null);
    }
}
