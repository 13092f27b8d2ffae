/*
 * Adds a one-time initialize step to ComponentBase and reports creation and initialization to the
 * inherited tracker; checkInitialized() guards work that needs it.
 */
package o;

abstract class InitializableComponent extends ComponentBase {
    private boolean initialized;

    InitializableComponent(ComponentContext context) {
        super(context);
        tracker.onComponentCreated();
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initializeComponent();
        tracker.onComponentInitialized();
        // The flag is set last, so if initializeComponent() throws, initialize() may run again.
        this.initialized = true;
    }

    protected abstract boolean initializeComponent();

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
