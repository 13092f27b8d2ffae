/*
 * Guards one-time initialization of a LearnMoreModal subclass with a boolean flag, and reports
 * creation and initialization to InitTracker. registerStringToReplace() runs the onInitialize()
 * hook and then sets the flag. updateHead() sets the flag without the hook, and only when
 * isReady() is false. scheduleImpl() throws unless one of those two methods has set the flag.
 */
package o;

public abstract class ExchangeCodecCompanion extends LearnMoreModal {
    private boolean initialized;

    protected abstract boolean isReady();

    protected void onInitialize() {
    }

    ExchangeCodecCompanion(DeviceHandle device) {
        super(device);
        InitTracker.markCreated();
    }

    public final void registerStringToReplace() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Runs before the flag is set, so if this hook throws, the object stays uninitialized and
        // a later call may retry.
        onInitialize();
        InitTracker.markInitialized();
        this.initialized = true;
    }

    public final void scheduleImpl() {
        if (isInitialized()) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void updateHead() {
        if (!this.initialized) {
            if (!isReady()) {
                InitTracker.markInitialized();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    final boolean isInitialized() {
        return this.initialized;
    }
}
