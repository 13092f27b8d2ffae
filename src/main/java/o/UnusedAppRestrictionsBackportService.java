/*
 * Bridge for localBoundingBoxOf in Kotlin's default-argument style. Bit 2 of the mask marks z as
 * left out, and then z becomes true. A non-null obj means a super call, which is rejected.
 */
package o;

public final class UnusedAppRestrictionsBackportService {
    public static DrawBehindElement localBoundingBoxOf$default(Element element, Element element2, boolean z, int i, Object obj) {
        if (obj == null) {
            // For example, mask 2 forces z to true, while mask 0 keeps the z that was passed.
            if ((i & 2) != 0) {
                z = true;
            }
            return element.localBoundingBoxOf(element2, z);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
    }
}
