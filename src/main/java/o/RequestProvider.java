/*
 * Supplies a ScheduleRequest built by ScheduleDigitalModule.Companion.provideRequest from a
 * ClassDetailsFragmentModule. get delegates to getRequest. getRequest resolves the module provider
 * and hands the module to the static provideRequest. That method calls the companion and passes
 * the result through ProvisionChecks.checkNotNull before returning it. The provider and the
 * companion are consulted again on every call, so no request is cached here.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

public final class RequestProvider
        implements ObjectFactory {
    private static int lastCounter;
    private static int counter = 1;
    /**
     * Held unresolved, so the module is looked up only when a request is built.
     */
    private final javax.inject.Provider<ClassDetailsFragmentModule> moduleProvider;

    public RequestProvider(javax.inject.Provider<ClassDetailsFragmentModule> paramProvider) {
        this.moduleProvider = paramProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 19;
        counter = k % 128;
        if (k % 2 != 0) {
        }
        ScheduleRequest localScheduleRequest = getRequest();
        k = lastCounter;
        j = k + 13;
        counter = j % 128;
        k = j % 2;
        return localScheduleRequest;
    }

    public ScheduleRequest getRequest() {
        int i = 2 % 2;
        int j = counter;
        int k = j + 31;
        lastCounter = k % 128;
        ScheduleRequest localScheduleRequest;
        if (k % 2 != 0) {
            localScheduleRequest = provideRequest(this.moduleProvider.get());
            k = 46 / 0;
        }
        else
        {
            localScheduleRequest = provideRequest(this.moduleProvider.get());
        }
        return localScheduleRequest;
    }

    /**
     * Static counterpart of the constructor; the provider is stored without being called or
     * checked.
     */
    public static RequestProvider create(javax.inject.Provider<ClassDetailsFragmentModule> paramProvider) {
        int i = 2 % 2;
        RequestProvider localRequestProvider = new RequestProvider(paramProvider);
        int j = counter;
        int k = j + 9;
        lastCounter = k % 128;
        if (k % 2 != 0) {
            k = 1 / 0;
        }
        return localRequestProvider;
    }

    /**
     * Can be called directly with a resolved module, bypassing the provider.
     */
    public static ScheduleRequest provideRequest(ClassDetailsFragmentModule paramClassDetailsFragmentModule) {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 57;
        counter = k % 128;
        k %= 2;
        ScheduleRequest localScheduleRequest = ProvisionChecks.checkNotNull(ScheduleDigitalModule.Companion.provideRequest(paramClassDetailsFragmentModule));
        j = lastCounter;
        k = j + 59;
        counter = k % 128;
        if (k % 2 == 0) {
            k = 23 / 0;
        }
        return localScheduleRequest;
    }
}
