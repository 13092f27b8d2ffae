/*
 * Supplies a SchedulingModalDescriptor for dependency injection: get calls the instance
 * createDescriptor, which takes a ScheduleConnection from its provider and hands it to the static
 * createDescriptor overload. That overload asks SchedulingModalModuleDigital.INSTANCE for the
 * descriptor and passes it through ProvisionChecks.checkNotNull. create is a static factory that
 * only stores the connection provider.
 */
package app;

import com.calmevan.schedule.digital.modal.dagger.SchedulingModalModuleDigital;

import javax.inject.Provider;

public final class SchedulingModalProvider implements BindingFactory {
    private static int sequenceA;
    private static int sequenceB = 1;
    private final Provider<ScheduleConnection> connectionProvider;

    public SchedulingModalProvider(Provider<ScheduleConnection> provider) {
        this.connectionProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (sequenceB + 43) % 128;
        sequenceA = i2;
        if (i2 % 2 != 0) {
            createDescriptor();
            throw null;
        }
        return createDescriptor();
    }

    public SchedulingModalDescriptor createDescriptor() {
        int i = 2 % 2;
        int i1 = (sequenceB + 81) % 128;
        sequenceA = i1;
        int i2 = i1 % 2;
        // A connection is fetched on every call, so whether it is reused depends on the provider;
        // the call resolves to the static overload by its ScheduleConnection parameter.
        SchedulingModalDescriptor createDescriptor = createDescriptor(this.connectionProvider.get());
        int i3 = (sequenceB + 71) % 128;
        sequenceA = i3;
        int i4 = i3 % 2;
        return createDescriptor;
    }

    public static SchedulingModalProvider create(Provider<ScheduleConnection> provider) {
        int i = 2 % 2;
        SchedulingModalProvider schedulingModalProvider = new SchedulingModalProvider(provider);
        int i2 = (sequenceB + 47) % 128;
        sequenceA = i2;
        if (i2 % 2 == 0) {
            return schedulingModalProvider;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * This static overload takes a ready connection, so it works without a SchedulingModalProvider
     * instance or any provider.
     */
    public static SchedulingModalDescriptor createDescriptor(ScheduleConnection connection) {
        int i = 2 % 2;
        int i1 = (sequenceB + 95) % 128;
        sequenceA = i1;
        if (i1 % 2 != 0) {
            SchedulingModalDescriptor descriptor = ProvisionChecks.checkNotNull(SchedulingModalModuleDigital.INSTANCE.provideDescriptor(connection));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The descriptor comes from the module singleton, and the null check runs before the value
        // is handed back to the caller.
        SchedulingModalDescriptor descriptor = ProvisionChecks.checkNotNull(SchedulingModalModuleDigital.INSTANCE.provideDescriptor(connection));
        int i2 = (sequenceB + 57) % 128;
        sequenceA = i2;
        int i3 = i2 % 2;
        return descriptor;
    }
}
