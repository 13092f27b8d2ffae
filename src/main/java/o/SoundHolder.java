/*
 * Returns CustomIdMarker.INSTANCE from marker() and keeps a BadgeNumberHolder as its TypeHolder.
 */
package o;

public final class SoundHolder {
    private static final TypeHolder<SoundHolder> TYPE_HOLDER = new BadgeNumberHolder();

    public static Marker marker() {
        return CustomIdMarker.INSTANCE;
    }
}
