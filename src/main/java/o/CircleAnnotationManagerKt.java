/*
 * Static helpers whose results ignore their arguments: an empty multimap, true, and the constant
 * -2147483647.
 */
package o;

public final class CircleAnnotationManagerKt {
    public static com.google.common.collect.ImmutableListMultimap getAnnotations(isTreadDevice.setIconSize setting) {
        return com.google.common.collect.ImmutableListMultimap.of();
    }

    public static boolean isValid(isTreadDevice.setIconSize setting, String value) {
        return true;
    }

    public static int clamp(isTreadDevice.setIconSize setting, int value) {
        return -2147483647;
    }
}
