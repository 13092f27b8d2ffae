/*
 * Supplies a ScheduleService that CallistoServiceModule builds from an Endpoint and a
 * RequestSegment, which are read from their Providers each time. get() calls getScheduleService(),
 * which resolves the providers and calls the static provideScheduleService(), where the module
 * result is unwrapped. Two static counters shared by all instances are stepped on each call.
 * create() and provideScheduleService() pick their path by the parity of those counters.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import com.calmevan.schedule.core.common.api.ScheduleService;

import javax.inject.Provider;

public final class ViewIndexer$ScheduleFactory implements ValueSupplier {
    // Counters driving the branch checks; some parities deliberately throw.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private final CallistoServiceModule module;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<RequestSegment> segmentProvider;

    public ViewIndexer$ScheduleFactory(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        this.module = callistoServiceModule;
        this.endpointProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowSeed + 31;
        flowCounter = i % 128;
        int i2 = i % 2;
        ScheduleService scheduleService = getScheduleService();
        // On a fresh trace getScheduleService() leaves flowSeed at 115, so 115 + 99 = 214 and
        // flowCounter becomes 214 % 128 = 86.
        int i3 = flowSeed + 99;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return scheduleService;
    }

    public ScheduleService getScheduleService() {
        int i = flowCounter + 77;
        flowSeed = i % 128;
        int i2 = i % 2;
        // Unlike get(), this method reads flowCounter for both of its updates, so it follows
        // whatever value the previous call left.
        ScheduleService scheduleService = provideScheduleService(this.module, this.endpointProvider.get(), this.segmentProvider.get());
        int i3 = flowCounter + 29;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return scheduleService;
    }

    public static ViewIndexer$ScheduleFactory create(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        ViewIndexer$ScheduleFactory viewIndexer$ScheduleFactory = new ViewIndexer$ScheduleFactory(callistoServiceModule, provider, provider2);
        int i = flowSeed + 11;
        flowCounter = i % 128;
        // Fresh trace: flowSeed 1 + 11 = 12 is even, giving '3', which differs from '(' so the new
        // factory is returned.
        if ((i % 2 != 0 ? '(' : '3') != '(') {
            return viewIndexer$ScheduleFactory;
        }
        Object obj = null;
        obj.hashCode();
        return viewIndexer$ScheduleFactory;
    }

    public static ScheduleService provideScheduleService(CallistoServiceModule callistoServiceModule, Endpoint endpoint, RequestSegment requestSegment) {
        int i = flowSeed + 105;
        flowCounter = i % 128;
        // Both branches ask the module for the service. With a fresh class, get() leaves
        // flowCounter at 32 and getScheduleService() sets flowSeed to 109, so 109 + 105 = 214 is
        // even and this early return is taken.
        if ((i % 2 != 0 ? 94 : 41) == 41) {
            return Unwrapper.unwrap(callistoServiceModule.provideScheduleService(endpoint, requestSegment));
        }
        ScheduleService scheduleService = Unwrapper.unwrap(callistoServiceModule.provideScheduleService(endpoint, requestSegment));
        int length = ((Object[]) null).length;
        return scheduleService;
    }
}
