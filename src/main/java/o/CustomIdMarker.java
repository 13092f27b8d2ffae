package o;

/** SoundHolder's marker singleton, as ExtrasMarker is PriorityInt's. */
final class CustomIdMarker implements Marker {
    static final Marker INSTANCE = new CustomIdMarker();

    private CustomIdMarker() {
    }
}
