package o;

public final class LineUtils {
    public static final void setIconSize(final setExtendeeBytes setextendeebytes) {
        // Acts only when hasFeature() is true, and then requires setextendeebytes to be a
        // getAvailableLocales.
        if (setextendeebytes.SubSequence().hasFeature()) {
            setHorizontalScrollBarTrackCornerElliptical33607228.setIconSize((getAvailableLocales) setextendeebytes, NodeKindMask.ProtoBufTypeBuilder(1)).getPreviousLine();
        }
    }
}
