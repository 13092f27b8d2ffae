/*
 * Adds a ZIndexElement with the given z-index to the end of a Compose Modifier chain.
 */
package shared;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ZIndexElement;

public final class ZIndexOptions
{
    public static final Modifier withZIndex(final Modifier modifier, final float zIndex) {
        return modifier.then((Modifier)new ZIndexElement(zIndex));
    }
}
