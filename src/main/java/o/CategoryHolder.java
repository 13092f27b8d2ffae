/*
 * Returns ChannelIdMarker's shared instance from marker() and keeps a LargeIconHolder as its
 * TypeHolder.
 */
package o;

public final class CategoryHolder {
    private static final TypeHolder<CategoryHolder> TYPE_HOLDER = new LargeIconHolder();

    public static Marker marker() {
        return ChannelIdMarker.INSTANCE;
    }
}
