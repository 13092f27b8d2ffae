package o;

final class TitleTextMarker implements MarkerType {
    static final MarkerType INSTANCE = new TitleTextMarker();

    /**
     * The private constructor leaves INSTANCE as the only object created here.
     */
    private TitleTextMarker() {
    }
}
