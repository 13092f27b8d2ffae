package shared;

import androidx.compose.ui.ZIndexElement;

public final class ZIndexOptions
{
    /**
     * Returns the modifier with a ZIndexElement for the given z-index chained after it.
     */
    public static final UiModifier withZIndex(final UiModifier modifier, final float zIndex) {
        return modifier.then((UiModifier)new ZIndexElement(zIndex));
    }
}
