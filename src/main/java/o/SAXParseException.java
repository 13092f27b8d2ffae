/*
 * Value object pairing an Android Surface with its width, height and a rotation in degrees. The
 * constructor admits only the four right-angle rotations. equals and hashCode cover all four
 * fields, so two instances describing the same surface and geometry are interchangeable as map
 * keys or in sets.
 */
package o;

import android.view.Surface;

public final class SAXParseException {
    public final Surface surface;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public SAXParseException(Surface surface, int width, int height) {
        // Rotation defaults to 0 when it is not given.
        this(surface, width, height, 0);
    }

    public SAXParseException(Surface surface, int width, int height, int rotationDegrees) {
        boolean z = true;
        // Only the exact values 0, 90, 180 and 270 keep z true. For example, 360 or -90 set it to
        // false before the check.
        if (!(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270)) {
            z = false;
        }
        CountingMemoryCacheEntry.checkArgument(z, "orientationDegrees must be 0, 90, 180, or 270");
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SAXParseException)) {
            return false;
        }
        SAXParseException saxParseException = (SAXParseException) o;
        // The surface is compared last and dereferenced directly. If the int fields already
        // differ, a null surface is never touched; otherwise a null surface on this instance
        // throws.
        if (this.width != saxParseException.width || this.height != saxParseException.height || this.rotationDegrees != saxParseException.rotationDegrees || !this.surface.equals(saxParseException.surface)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over surface, width, height and rotation, in that
        // order. For example, surface hash 1, width 2, height 3 and rotation 0 give
        // ((1*31+2)*31+3)*31+0 = 31806.
        return (((((this.surface.hashCode() * 31) + this.width) * 31) + this.height) * 31) + this.rotationDegrees;
    }
}
