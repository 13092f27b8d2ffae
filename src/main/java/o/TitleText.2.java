package o;

final class TitleText implements MarkerType {
    static final MarkerType INSTANCE = new TitleText();

    /**
     * The private constructor leaves INSTANCE as the only object created here.
     */
    private TitleText() {
    }
}
