/*
 * A dependency-injection factory that builds an Include from three providers: an activity, a
 * settable producer context and a serializer. get returns the result of create. create draws one
 * value from each provider on every call and hands them to the static createInclude, so each call
 * produces a new Include. The static create only wraps the providers in a new factory. Two static
 * counters, shared by all instances, are rewritten on every call.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class IncludeFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int index = 1;
    /**
     * Each provider is queried again on every create call, and this class caches none of the
     * values.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<IncludeSerializer> serializerProvider;

    public IncludeFactory(Provider<FragmentActivity> provider, Provider<SettableProducerContext> provider2, Provider<IncludeSerializer> provider3) {
        this.activityProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
    }

    @Override
    public Object get() {
        int i;
        int i2 = (index + 103) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            i = '\"';
        } else {
            i = '`';
        }
        Include create = create();
        if (i != '`') {
            Object obj = null;
            obj.hashCode();
        }
        return create;
    }

    public Include create() {
        int i = (index + 17) % 128;
        counter = i;
        int i2 = i % 2;
        // Providers are read in constructor-argument order: activity, then context, then
        // serializer.
        Include createInclude = createInclude(this.activityProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        int i3 = (counter + 113) % 128;
        index = i3;
        boolean z = i3 % 2 == 0;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return createInclude;
    }

    public static IncludeFactory create(Provider<FragmentActivity> provider, Provider<SettableProducerContext> provider2, Provider<IncludeSerializer> provider3) {
        IncludeFactory includeFactory = new IncludeFactory(provider, provider2, provider3);
        int i = (index + 19) % 128;
        counter = i;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return includeFactory;
    }

    /**
     * Lets callers build an Include directly, without a factory, when all three dependencies are
     * already at hand.
     */
    public static Include createInclude(FragmentActivity fragmentActivity, SettableProducerContext settableProducerContext, IncludeSerializer includeSerializer) {
        Include include = new Include(fragmentActivity, settableProducerContext, includeSerializer);
        int i = (index + 31) % 128;
        counter = i;
        int i2 = i % 2;
        return include;
    }
}
