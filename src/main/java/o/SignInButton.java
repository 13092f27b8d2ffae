/*
 * Several families of overloaded static notify methods live here, each taking a
 * maybeNotifyOnNewResult listener followed, in all but one overload, by a
 * maybeNotifyOnNewResult.setIconSize event and then a payload of varying type. Every body is
 * empty, so a call returns at once without reading its arguments and does not fail on null ones.
 * Because the overloads share names, the compiler picks the target from the static types and order
 * of the arguments, and that choice also decides whether a deprecated variant is reached.
 */
package o;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;

public final class SignInButton {
    /**
     * Listener and event alone resolve here, as no other notifyChange overload has just two
     * parameters.
     */
    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event) {
    }

    /**
     * A byte, short or char argument widens to this int, while a boolean argument goes to the
     * boolean overload further down.
     */
    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value) {
    }

    /**
     * Order of the trailing pair chooses the overload: (event, 3, true) lands here, while (event,
     * true, 3) lands on the boolean-then-int form.
     */
    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value, boolean flag) {
    }

    /**
     * Takes a media3 PlaybackException, but nothing here reads its error code or message.
     */
    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, PlaybackException e) {
    }

    /**
     * Deprecated, so every call compiles with a warning; it is the only notifyChange taking a
     * String and a long.
     */
    @Deprecated
    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, String text, long longValue) {
    }

    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, AntCommandFailureReason reason) {
    }

    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, CustomGeometrySourceOptions options) {
    }

    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getModified modified, int value) {
    }

    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getNumPerFile file, requestCalibration calibration) {
    }

    /**
     * previous and current share one type, so a call with them swapped still compiles and nothing
     * here would notice.
     */
    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getSafeInsetBottom.ProtoBufTypeBuilder previous,
            getSafeInsetBottom.ProtoBufTypeBuilder current, int value) {
    }

    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getSafeInsetBottom.findIgnoreUnknownProperties properties) {
    }

    /**
     * A boolean alone picks this overload; adding a trailing int moves the call to the next one.
     */
    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, boolean flag) {
    }

    public static void notifyChange(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, boolean flag, int value) {
    }

    /**
     * The only notifyLegacy, deprecated and without payload, so a call warns at compile time and
     * does nothing at run time.
     */
    @Deprecated
    public static void notifyLegacy(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event) {
    }

    /**
     * This is the only overload in the class whose second parameter is a getSafeInsetBottom source
     * rather than a setIconSize event, with a maybeNotifyOnNewResult.accessgetALLcp third.
     */
    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, getSafeInsetBottom source, maybeNotifyOnNewResult.accessgetALLcp events) {
    }

    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event) {
    }

    /**
     * An int argument matches here exactly; to reach the long overload the value must be a long,
     * such as 5L.
     */
    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value) {
    }

    /**
     * The final parameter is a float, so an int there widens: (event, 1, 2, 3, 4) compiles with 4
     * becoming 4.0f.
     */
    @Deprecated
    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int first, int second, int third, float floatValue) {
    }

    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, long longValue) {
    }

    /**
     * Any Exception subtype fits this parameter; nothing here inspects its type or message.
     */
    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, Exception e) {
    }

    /**
     * Deprecated: adding a second long, as in (event, text, 1L, 2L), selects the non-deprecated
     * overload below instead.
     */
    @Deprecated
    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, String text, long longValue) {
    }

    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, String text, long first, long second) {
    }

    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, CustomGeometrySourceOptions options) {
    }

    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, isEmojiCompatEnabled enabled) {
    }

    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, requestCalibration calibration) {
    }

    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, skipCommasAndWhitespace whitespace, checkWindowSizeStep step) {
    }

    /**
     * The only notifyProgress taking a boolean is deprecated, so every boolean progress call
     * raises a deprecation warning.
     */
    @Deprecated
    public static void notifyProgress(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, boolean flag) {
    }

    @Deprecated
    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event) {
    }

    /**
     * An int argument resolves to this deprecated overload rather than the long one below, so pass
     * a long such as 7L to avoid the warning.
     */
    @Deprecated
    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value, long first, long second) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, long longValue) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, AudioSink.findIgnoreUnknownProperties configuration) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, Exception e) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, String text, long first, long second) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, CustomGeometrySourceOptions options) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, findPackagedefault packageDefault) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getAliveSegmentLeft segment) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getNumPerFile file, requestCalibration calibration) {
    }

    /**
     * Adds an IOException and a boolean to the getNumPerFile and requestCalibration pair of the
     * overload just above.
     */
    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getNumPerFile file, requestCalibration calibration, java.io.IOException exception,
            boolean flag) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getReceiptId receiptId) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, isEmojiCompatEnabled enabled) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, onProvideContentCaptureStructure structure) {
    }

    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, setPositionDescriptor descriptor) {
    }

    /**
     * A boolean alone resolves here; unlike notifyChange and notifySuccess, notifyError has no
     * boolean-then-int form.
     */
    public static void notifyError(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, boolean flag) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value) {
    }

    /**
     * (event, 1, 2) resolves here; writing the first as 1L moves the call to the long-then-int
     * overload below.
     */
    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int first, int second) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, long longValue) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, long longValue, int value) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, AudioSink.findIgnoreUnknownProperties configuration) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, Exception e) {
    }

    /**
     * Any reference, including a boxed number, fits the payload as long as a long follows; a lone
     * String with no long goes to the String overload.
     */
    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, Object payload, long longValue) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, String text) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, getNumPerFile file, requestCalibration calibration) {
    }

    /**
     * Deprecated; unlike notifyProgress and notifySuccess, notifyFailure has no overload pairing
     * skipCommasAndWhitespace with checkWindowSizeStep.
     */
    @Deprecated
    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, skipCommasAndWhitespace whitespace) {
    }

    public static void notifyFailure(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, boolean flag) {
    }

    public static void notifyCancelled(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event) {
    }

    public static void notifyCancelled(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event) {
    }

    /**
     * A float argument lands here; a double does not narrow to float, so it needs a cast to reach
     * this overload.
     */
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, float floatValue) {
    }

    /**
     * Exact match for an int, and byte, short or char arguments widen to it before the long or
     * float overloads are considered.
     */
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value, long longValue) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, int value, long first, long second) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, long longValue) {
    }

    /**
     * A PlaybackException, which is an Exception subtype, resolves here as the more specific match
     * over the Exception overload below.
     */
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, PlaybackException e) {
    }

    /**
     * Any Exception whose static type is not PlaybackException or a subtype comes here.
     */
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, Exception e) {
    }

    /**
     * Because String is final and does not implement List, a bare null payload is ambiguous
     * between this and the List overload and needs a cast.
     */
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, String text) {
    }

    /**
     * Deprecated; the raw List parameter takes a list of any element type with no compile-time
     * check of its contents.
     */
    @Deprecated
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, java.util.List list) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, CustomGeometrySourceOptions options) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, ItemTouchHelperSimpleCallback callback) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, hasExtendee extendee) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, requestCalibration calibration) {
    }

    @Deprecated
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, skipCommasAndWhitespace whitespace) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, skipCommasAndWhitespace whitespace, checkWindowSizeStep step) {
    }

    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, boolean flag) {
    }

    /**
     * The boolean-then-int form is deprecated, and no other notifySuccess takes that pair.
     */
    @Deprecated
    public static void notifySuccess(maybeNotifyOnNewResult messageCaptureListener, maybeNotifyOnNewResult.setIconSize event, boolean flag, int value) {
    }
}
