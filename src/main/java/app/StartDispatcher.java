/*
 * A StatusHolder whose every instance carries StatusCodes.DEFAULT_INSTANCE, including those built
 * from an InterruptedException.
 */
package app;

public final class StartDispatcher extends StatusHolder {
    private StartDispatcher() {
        super(StatusCodes.DEFAULT_INSTANCE);
    }

    StartDispatcher(InterruptedException exception) {
        this();
    }
}
