/*
 * Dagger factory that supplies an AppEventStore built from four injected providers. get delegates
 * to the instance createStore, which pulls one value from each provider and hands them to the
 * static createStore. Every method also steps two shared static counters modulo 128, and the
 * parity of those counters selects between branches.
 */
package o;

import android.content.Context;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppEventsConstants implements Factory {
    private final Provider<AppEventQueue$$ExternalSyntheticLambda5> queueProvider;
    private final Provider<Context> contextProvider;
    private final Provider<JsonHelper> helperProvider;
    private final Provider<AppEventsLogger> loggerProvider;

    // Counters updated on every call; only their parity is checked
    private static int branchSeed = 1;
    private static int branchValue;

    @Override
    public Object get() {
        // With the initial branchSeed of 1, type is 88, branchValue becomes 88, and the even case
        // takes the plain createStore branch.
        int type = branchSeed + 87;
        branchValue = type % 128;
        boolean bool;
        Object obj;
        if (type % 2 != 0) {
            obj = createStore();
            int i = 64 / 0;
        } else {
            obj = createStore();
        }
        type = branchSeed + 19;
        branchValue = type % 128;
        bool = (type % 2 == 0);
        return obj;
    }

    /**
     * The parameter order (logger, queue, context, helper) differs from the field declaration
     * order; create passes its arguments straight through in this order.
     */
    public AppEventsConstants(Provider<AppEventsLogger> argEventLoggerProvider, Provider<AppEventQueue$$ExternalSyntheticLambda5> appEventQueueProvider, Provider<Context> contextProvider, Provider<JsonHelper> jsonHelperProvider) {
        this.loggerProvider = argEventLoggerProvider;
        this.queueProvider = appEventQueueProvider;
        this.contextProvider = contextProvider;
        this.helperProvider = jsonHelperProvider;
    }

    public AppEventStore createStore() {
        int parity = branchValue + 23;
        branchSeed = parity % 128;
        boolean bool = parity % 2 != 0;
        // Each provider's get is called once per store, so every store receives whatever instances
        // the providers hand out at that moment.
        AppEventStore obj = createStore(loggerProvider.get(),
                queueProvider.get(),
                contextProvider.get(),
                helperProvider.get());
        parity = branchValue + 39;
        branchSeed = parity % 128;
        if (!(parity % 2 == 0)) {
            return obj;
        }
        int i = 37/0;
        return obj;
    }

    public static AppEventsConstants create(Provider<AppEventsLogger> argEventLoggerProvider, Provider<AppEventQueue$$ExternalSyntheticLambda5> appEventQueueProvider, Provider<Context> contextProvider, Provider<JsonHelper> jsonHelperProvider) {
        AppEventsConstants obj = new AppEventsConstants(argEventLoggerProvider, appEventQueueProvider, contextProvider, jsonHelperProvider);
        int i = branchValue + 81;
        branchSeed = i % 128;
        boolean bool2 = i % 2 == 0;
        if (bool2) {
            int length = ((Object[]) null).length;
        }
        return obj;
    }

    /**
     * Builds a store directly from ready instances, so callers without providers can use it.
     */
    public static AppEventStore createStore(AppEventsLogger argEventLogger, AppEventQueue$$ExternalSyntheticLambda5 appEventQueue, Context context, JsonHelper jsonHelper) {
        AppEventStore obj = new AppEventStore(argEventLogger,
                appEventQueue,
                context,
                jsonHelper);
        int i = branchSeed + 75;
        branchValue = i % 128;
        boolean bool = i % 2 != 0;
        if (bool) {
            int i2 = 28/0;
        }
        return obj;
    }
}
