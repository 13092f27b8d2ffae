/*
 * Factory contract creating a setAccessibilityHeading from attribute data and a View.
 */
package o;

import android.view.View;

public interface setAccessibilityLiveRegion<T extends setAccessibilityHeading> {
    T create(saveAttributeDataForStyleable attributeData, View view);
}
