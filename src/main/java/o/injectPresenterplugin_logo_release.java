/*
 * A subclass of setHardwareAccelerationEnabled whose equals, hashCode and toString each throw a
 * NullPointerException instead of returning.
 */
package o;

public final class injectPresenterplugin_logo_release extends setHardwareAccelerationEnabled {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
