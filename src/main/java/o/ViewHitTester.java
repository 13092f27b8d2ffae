package o;

/**
 * Used to determine if a position intersects a view in window space.
 */
public final class ViewHitTester {
    /**
     * @return true if the position is inside the bounds of the view
     */
    public static final boolean isHit(OnboardingQuizFragment offerItem, long index) {
        return checkHit(offerItem, index);
    }

    public static final void bind(getExtras staticField, accessgetArgumentsDepth event) {
        bindInternal(staticField, event);
    }

    /**
     * The two calls run in this order on the same event.
     */
    private static final void bindInternal(getExtras staticField, accessgetArgumentsDepth event) {
        staticField.setIconSize(event);
        staticField.OverwritingInputMerger(event);
    }

    /**
     * @return true if the position intersects the view in window space
     */
    private static final boolean checkHit(OnboardingQuizFragment offerItem, long index) {
        // The hit test ends here as a miss before any bounds are read.
        if (!offerItem.SubSequence().hasFeature()) {
            return false;
        } else {
            BuilderInference viewConfiguration = FocusNodeUtils.setIconSize((getAvailableLocales) offerItem).accessgetALLcp();
            // When this check fails, the result is a miss whatever the position.
            if (!viewConfiguration.getCertificatePinner()) {
                return false;
            } else {
                long placedSize = viewConfiguration.setIconSize();
                // We pull out the width and height for ease of calculation
                int width = setSupportedNamespaces.setIconSize(placedSize);
                int height = setSupportedNamespaces.findIgnoreUnknownProperties(placedSize);
                // Get the offset in window space
                long windowOffset = requestSetVolume.findIgnoreUnknownProperties(viewConfiguration);
                // The window offset is split into float coordinates; the int width and height are
                // widened to float for the comparison.
                float viewX = setJwtLocations.ProtoBufTypeBuilder(windowOffset);
                float viewY = setJwtLocations.BuiltInFictitiousFunctionClassFactory(windowOffset);
                // bounds check
                float x = setJwtLocations.getCertificatePinner(index);
                // Both edges are inclusive, so a point on the right or bottom edge is a hit. For
                // example, with viewX 10 and width 20, any x from 10 to 30 hits.
                if (viewX <= x && x <= viewX + (float) width) {
                    // y is read only after x passes, so points outside horizontally skip it.
                    float y = setJwtLocations.OverwritingInputMerger(index);
                    if (viewY <= y && y <= viewY + (float) height) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
