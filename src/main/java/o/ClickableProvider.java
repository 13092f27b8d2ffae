/*
 * Supplies a Clickable for dependency injection: get delegates to buildClickable, which fetches a
 * FilterRequest and wraps the filter and config providers as lazy values, and the static
 * createClickable passes them to FilterInjectorModule's provideClickable and maps the result
 * through ClickableMapper. All three methods read and overwrite the shared static counters, so the
 * branch each call takes depends on every earlier call.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

public final class ClickableProvider implements dagger.internal.Factory {
    // Counters stepped on every call; an odd step takes a branch that always throws.
    private static int previousState = 0;
    private static int currentState = 1;

    private javax.inject.Provider<DigitalFilter> digitalFilterProvider;
    private javax.inject.Provider<FilterConfig> filterConfigProvider;
    private javax.inject.Provider<FilterRequest> messageProvider;

    @Override
    public Object get() {
        int temp = 2 % 2;
        // Starting from the initial counters (0 and 1), a first call runs step 65 here, then 184
        // in buildClickable, 98 and 197 in createClickable, 174 back in buildClickable and 184 at
        // the end of this method, and none of these takes a throwing branch, so the Clickable is
        // returned.
        int step = previousState + 65;
        currentState = step % 128;
        int parity = step % 2;
        Clickable clickable = buildClickable();
        int nextStep = currentState + 115;
        previousState = nextStep % 128;
        if (nextStep % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return clickable;
    }

    public Clickable buildClickable() {
        int temp = 2 % 2;
        int step = currentState + 119;
        previousState = step % 128;
        if (step % 2 != 0) {
            createClickable(messageProvider.get(),
                    ProviderUtils.lazyOf(digitalFilterProvider),
                    ProviderUtils.lazyOf(filterConfigProvider));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Only the request is fetched from its provider at this point; the filter and config
        // providers are handed over inside dagger.Lazy wrappers.
        Clickable clickable = createClickable(messageProvider.get(),
                ProviderUtils.lazyOf(digitalFilterProvider),
                ProviderUtils.lazyOf(filterConfigProvider));
        int nextStep = currentState + 105;
        previousState = nextStep % 128;
        if (nextStep % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return clickable;
    }

    /**
     * Being static, this builds a Clickable from explicit arguments without any provider fields,
     * but it still steps the shared counters.
     */
    public static Clickable createClickable(FilterRequest message, dagger.Lazy<DigitalFilter> filter, dagger.Lazy<FilterConfig> config) {
        int temp = 2 % 2;
        int step = currentState + 33;
        previousState = step % 128;
        int parity = step % 2;
        Clickable clickable = ClickableMapper.toClickable(FilterInjectorModule.Companion.provideClickable(message, filter, config));
        int nextStep = previousState + 99;
        currentState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int temp2 = 37 / 0;
        }
        return clickable;
    }
}
