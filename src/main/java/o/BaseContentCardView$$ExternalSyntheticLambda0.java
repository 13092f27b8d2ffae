/*
 * Holds two CaptionedImageContentCardView instances made once at class load, one by reflection and
 * one by plain construction. cancel() returns the first and valueOf() the second.
 */
package o;

final class BaseContentCardView$$ExternalSyntheticLambda0 {
    private static final CaptionedImageContentCardView INotificationSideChannel;
    private static final CaptionedImageContentCardView valueOf;

    static {
        CaptionedImageContentCardView captionedImageContentCardView;
        try {
            captionedImageContentCardView = (CaptionedImageContentCardView) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            // Any failure leaves the field null, whether the class is absent, has no no-argument
            // constructor or is not a CaptionedImageContentCardView. Callers of cancel() must
            // therefore handle null.
            captionedImageContentCardView = null;
        }
        INotificationSideChannel = captionedImageContentCardView;
        valueOf = new CaptionedImageContentCardView();
    }

    static CaptionedImageContentCardView cancel() {
        return INotificationSideChannel;
    }

    static CaptionedImageContentCardView valueOf() {
        return valueOf;
    }
}
