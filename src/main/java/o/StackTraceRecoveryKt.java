/*
 * Supplies an
 * ErrorsNotificationsModule_ContributesListErrorItemerrors_notifications_digital_release item. get
 * calls create, which takes a WritableSource from the injected provider and hands it to the static
 * createItem, and createItem constructs the item around that source. newInstance is a static
 * factory over the constructor. Each step also updates the static counter and state fields shared
 * by all instances.
 */
package o;

public final class StackTraceRecoveryKt implements ObjectSupplier {
    private final javax.inject.Provider<WritableSource> writableProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = state + 119;
        counter = next % 128;
        if (next % 2 == 0) {
            // On this branch create still runs before the throw, so the provider is queried and an
            // item is built.
            create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }

    public StackTraceRecoveryKt(javax.inject.Provider<WritableSource> writableProvider) {
        this.writableProvider = writableProvider;
    }

    public ErrorsNotificationsModule_ContributesListErrorItemerrors_notifications_digital_release create() {
        int guard = 2 % 2;
        int next = counter + 53;
        state = next % 128;
        int parity = next % 2;
        // The provider is queried on every create call rather than once at construction.
        ErrorsNotificationsModule_ContributesListErrorItemerrors_notifications_digital_release item = createItem(this.writableProvider.get());
        int next2 = state + 57;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        return item;
    }

    // Call counters; their parity selects the branches that fail.
    private static int counter = 1;
    private static int state;

    public static StackTraceRecoveryKt newInstance(javax.inject.Provider<WritableSource> writableProvider) {
        int guard = 2 % 2;
        StackTraceRecoveryKt kt = new StackTraceRecoveryKt(writableProvider);
        int next = counter + 31;
        state = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kt;
    }

    public static ErrorsNotificationsModule_ContributesListErrorItemerrors_notifications_digital_release createItem(WritableSource writableSource) {
        int guard = 2 % 2;
        ErrorsNotificationsModule_ContributesListErrorItemerrors_notifications_digital_release item = new ErrorsNotificationsModule_ContributesListErrorItemerrors_notifications_digital_release(writableSource);
        // Worked example: with state at 0, next is 31 and counter becomes 31. That odd value takes
        // the early return.
        int next = state + 31;
        counter = next % 128;
        if (next % 2 != 0) {
            return item;
        }
        int unused = 14 / 0;
        return item;
    }
}
