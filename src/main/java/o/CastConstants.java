/*
 * Gathers process-wide constants that are created once, when the class loads: six listener
 * registries (each a fresh ApiRegistry.Holder), a UTF-8 Charset and a namespace string. The static
 * initializer resolves the charset first and then derives the namespace from a fixed name.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public final class CastConstants {
    public static final ApiRegistry.Holder<SessionListener> SESSION_LISTENERS = new ApiRegistry.Holder<>();
    public static final ApiRegistry.Holder<DeviceListener> DEVICE_LISTENERS = new ApiRegistry.Holder<>();
    public static final ApiRegistry.Holder<Object> OBJECT_LISTENERS = new ApiRegistry.Holder<>();
    public static final ApiRegistry.Holder<VolumeListener> VOLUME_LISTENERS = new ApiRegistry.Holder<>();
    /**
     * Declared without a type argument, so no element type is checked for this holder or the next
     * one.
     */
    public static final ApiRegistry.Holder MEDIA_LISTENERS = new ApiRegistry.Holder<>();
    public static final ApiRegistry.Holder STATUS_LISTENERS = new ApiRegistry.Holder<>();
    public static final Charset UTF8_CHARSET;
    public static final String NAMESPACE;

    static {
        Charset charset = null;
        // Lookup failures are swallowed, so UTF8_CHARSET ends up null instead of the class failing
        // to load.
        try {
            charset = Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
            // left null when UTF-8 is unavailable
        }
        // Assigned once, after the try, because a blank final field must be set exactly once on
        // every path.
        UTF8_CHARSET = charset;
        NAMESPACE = EqualityUtil.namespaceOf("com.google.cast.multizone");
    }
}
