/*
 * Adds one-time initialization to BaseComponent and reports creation and initialization to
 * InitializationTracker. initialize runs the onInitialize hook and then marks the component
 * initialized. tryInitialize sets the mark only when shouldDefer is false and does not call the
 * hook. Both refuse a second initialization.
 */
package app;

abstract class InitializableComponent extends BaseComponent {
    private boolean initialized;

    InitializableComponent(ComponentHost host) {
        super(host);
        InitializationTracker.trackCreated();
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        InitializationTracker.trackInitialized();
        // The flag is set after the hook, so if onInitialize throws, the component stays
        // uninitialized and initialize can be called again.
        this.initialized = true;
    }

    public final void tryInitialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!shouldDefer()) {
            InitializationTracker.trackInitialized();
            this.initialized = true;
        }
    }

    protected abstract boolean shouldDefer();

    final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    protected void onInitialize() {
    }
}
