/*
 * Adds a one-way initialized flag to ChannelMessageBase. initialize() and initializeOnce() both
 * throw IllegalStateException once the flag is set. Subclasses call requireInitialized() to reject
 * use before that point.
 */
package o;

abstract class ChannelEventMessage extends ChannelMessageBase {
    private boolean initialized;

    protected abstract boolean canInitialize();

    ChannelEventMessage(getSerialNumber source) {
        super(source);
        accessCounter.cancel();
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!canInitialize()) {
            // Only marked initialized when canInitialize() reports false
            accessCounter.valueOf();
            this.initialized = true;
        }
    }

    /**
     * Unlike initialize(), this ignores canInitialize() and always sets the flag, running the
     * beforeInitialize() hook first.
     */
    public final void initializeOnce() {
        if (!this.initialized) {
            beforeInitialize();
            accessCounter.valueOf();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    /**
     * The default hook does nothing, and subclasses may override it.
     */
    protected void beforeInitialize() {
    }

    protected final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    final boolean isInitialized() {
        return this.initialized;
    }
}
