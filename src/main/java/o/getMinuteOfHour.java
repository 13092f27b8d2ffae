/*
 * Two static helpers: one reads a value from a FillExtrusionLayer when getAppContextImpl returns a
 * MapLoadedEventData, the other wraps a tag in a LayoutIdElement for the receiver's setIconSize.
 */
package o;

import androidx.compose.ui.layout.LayoutIdElement;

public final class getMinuteOfHour {
    public static final Object accessgetALLcp(FillExtrusionLayer receiver) {
        Object obj = receiver.getAppContextImpl();
        MapLoadedEventData mapLoadedEventData;
        if (obj instanceof MapLoadedEventData) {
            mapLoadedEventData = (MapLoadedEventData) obj;
        } else {
            mapLoadedEventData = null;
        }
        // Any other result, null included, gives null rather than a failed cast.
        if (mapLoadedEventData == null) {
            return null;
        }
        return mapLoadedEventData.findIgnoreUnknownProperties();
    }

    public static final validateCustomAction accessgetALLcp(validateCustomAction receiver, Object tag) {
        return receiver.setIconSize((validateCustomAction) new LayoutIdElement(tag));
    }
}
