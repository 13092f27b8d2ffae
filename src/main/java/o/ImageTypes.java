/*
 * Static helpers that classify ImageMetadata by rotation angle and decide, per ImageTypePolicy,
 * whether a MIME type may be handled.
 */
package o;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

public final class ImageTypes
{
    private static final Set<String> SUPPORTED_MIME_TYPES;
    
    static {
        SUPPORTED_MIME_TYPES = SetsKt.setOf("image/jpeg", "image/webp", "image/heic", "image/heif");
    }
    
    public static final boolean isRotated(final ImageMetadata metadata) {
        // Only exactly 90 or 270 count, so an angle of 180 returns false here but true from
        // hasRotation.
        return metadata.getRotationAngle() == 90 || metadata.getRotationAngle() == 270;
    }
    
    public static final boolean hasRotation(final ImageMetadata metadata) {
        return metadata.getRotationAngle() > 0;
    }
    
    /**
     * RESPECT_PERFORMANCE accepts only the four set entries, compared exactly, so null or
     * "image/JPEG" returns false; IGNORE rejects every type and RESPECT_ALL accepts every one,
     * null included.
     */
    public static final boolean isAllowed(final ImageTypePolicy policy, final String mimeType) {
        switch (policy) {
            case RESPECT_PERFORMANCE: {
                return mimeType != null && ImageTypes.SUPPORTED_MIME_TYPES.contains(mimeType);
            }
            case IGNORE: {
                return false;
            }
            case RESPECT_ALL: {
                return true;
            }
            default: {
                // Reached only by a policy constant not listed above.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
