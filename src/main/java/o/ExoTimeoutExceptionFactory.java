/*
 * Injection factory that assembles a ScheduleShareHandler from four injected collaborators: a
 * ShareDataSource, a ShareUrlHelper, ShareResources and a ShareTracker. get delegates to the
 * instance createException, which reads each provider once per call and hands the values to the
 * static createException overload, where the handler is constructed. Every get therefore yields a
 * new handler. newInstance is a static shortcut to the constructor.
 */
package o;

import com.calmevan.schedule.core.details.utils.ShareUrlHelper;

public final class ExoTimeoutExceptionFactory implements InjectionFactory {
    private static int stateCheck = 1;
    private static int stateCounter;
    private final javax.inject.Provider<ShareDataSource> distProvider;
    private final javax.inject.Provider<ShareUrlHelper> helperProvider;
    private final javax.inject.Provider<ShareTracker> rehashProvider;
    private final javax.inject.Provider<ShareResources> strengthProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateCheck + 3;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        ScheduleShareHandler createException = createException();
        int i4 = stateCheck + 103;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createException;
    }

    /**
     * The parameter order is data source, URL helper, resources, tracker, which differs from the
     * field declarations. provider3 goes to strengthProvider and provider4 to rehashProvider, and
     * both createException methods keep this parameter order.
     */
    public ExoTimeoutExceptionFactory(javax.inject.Provider<ShareDataSource> provider, javax.inject.Provider<ShareUrlHelper> provider2, javax.inject.Provider<ShareResources> provider3, javax.inject.Provider<ShareTracker> provider4) {
        this.distProvider = provider;
        this.helperProvider = provider2;
        this.strengthProvider = provider3;
        this.rehashProvider = provider4;
    }

    public ScheduleShareHandler createException() {
        int i = 2 % 2;
        int i2 = stateCheck + 111;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are read in constructor order,
        // and any effects of their get calls happen in that order.
        ScheduleShareHandler createException = createException(this.distProvider.get(), this.helperProvider.get(), this.strengthProvider.get(), this.rehashProvider.get());
        int i4 = stateCheck + 41;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return createException;
    }

    public static ExoTimeoutExceptionFactory newInstance(javax.inject.Provider<ShareDataSource> provider, javax.inject.Provider<ShareUrlHelper> provider2, javax.inject.Provider<ShareResources> provider3, javax.inject.Provider<ShareTracker> provider4) {
        int i = 2 % 2;
        ExoTimeoutExceptionFactory exoTimeoutExceptionFactory = new ExoTimeoutExceptionFactory(provider, provider2, provider3, provider4);
        int i2 = stateCheck + 51;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return exoTimeoutExceptionFactory;
    }

    public static ScheduleShareHandler createException(ShareDataSource dataSource, ShareUrlHelper shareUrlHelper, ShareResources resources, ShareTracker tracker) {
        int i = 2 % 2;
        ScheduleShareHandler handler = new ScheduleShareHandler(dataSource, shareUrlHelper, resources, tracker);
        int i2 = stateCounter + 39;
        stateCheck = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return handler;
    }
}
