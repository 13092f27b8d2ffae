/*
 * Singleton Marker with a private constructor. CategoryHolder.marker() returns this INSTANCE.
 */
package o;

final class ChannelIdMarker implements Marker {
    static final Marker INSTANCE = new ChannelIdMarker();

    private ChannelIdMarker() {
    }
}
