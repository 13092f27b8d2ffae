package app;

final class SharedInstance implements SharedContract {
    /**
     * The only instance; the private constructor stops any other being created.
     */
    static final SharedContract INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
