/*
 * Injects dependencies into a MainApplication by writing each one straight into a field of that
 * object. Most members are public static setters that take the application and one value. Three
 * inject methods instead pack the pair into an Object array and route it through dispatch, whose
 * branch is picked by arithmetic on two fixed constants and leads to one of three field writes.
 * Each field write is paired with an update of the shared static counters stateA and stateB: one
 * counter is set to the other plus a constant, reduced modulo 128.
 */
package o;

import com.calmevan.callisto.MainApplication;
import com.calmevan.circuits.education.CircuitsTutorialHelper;
import com.calmevan.membership.free.FreeExperienceComponentHelper;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

public final class MainApplicationInjector implements Injector<MainApplication> {
    /**
     * Counters shared by every method here. Each update sets one of them to the other plus a
     * constant, then takes the remainder by 128, so from their non-negative starting values they
     * stay in 0..127.
     */
    private static int stateA;
    private static int stateB = 1;

    /**
     * Routes an injection to one of three field writes and returns null. The branch depends only
     * on mask + value: the expression below is that sum written with bitwise terms, and expected
     * cancels out, so any value works there (the inject methods pass the truncated clock). args
     * must hold the MainApplication at index 0 and the value at index 1.
     */
    public static Object dispatch(Object[] args, int mask, int value, int expected) {
        // Bitwise AND of mask and value, written via De Morgan as ~(~mask | ~value).
        int both = ~(~mask | ~value);
        // Bitwise OR. Together with the AND above it gives mask + value = (mask | value) + (mask &
        // value).
        int butterfly = mask | value;
        // mixed boolean-arithmetic expression that picks the branch to run
        int complement = mask * -755 + value * -755 + both * 1512 + (~(butterfly | expected) | both) * -756
                + (butterfly | ~expected) * 756;
        Object result;
        // The two terms containing expected differ by exactly (mask | value) - (mask & value), so
        // complement reduces to mask + value. A result of 1 selects the packet-backup write, 2
        // selects the diagnostics write, and anything else, including 0, selects the depProvider
        // write.
        if (complement != 1) {
            if (complement != 2) {
                result = applyDepProvider(args);
            } else {
                // Inline diagnostics branch. It unpacks args the same way as the helper methods,
                // so a wrong type at index 0 or 1 throws ClassCastException.
                final MainApplication obj = (MainApplication) args[0];
                final DiagnosticsHolder diagnostics = (DiagnosticsHolder) args[1];
                int i = 2 % 2;
                int step = stateA + 25;
                stateB = step % 128;
                int parity = step % 2;
                obj.diagnostics = diagnostics;
                int step2 = stateA + 43;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                result = null;
            }
        } else {
            result = applyPacketBackupWorkerFactory(args);
        }
        // Every branch yields null, so the result carries no data.
        return result;
    }

    /**
     * Field setter used for member injection. It copies the reference straight into
     * MainApplication's field with no null check, so a later call overwrites an earlier one. The
     * setters below follow the same pattern for other fields.
     */
    public static void setDependencyManager(final MainApplication injCls, final DependencyManager
            dependencyManager) {
        int i = 2 % 2;
        int step = stateA + 59;
        stateB = step % 128;
        int parity = step % 2;
        injCls.dependencyManager = dependencyManager;
        if (parity == 0) {
            throw null;
        }
        int step2 = stateA + 71;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
    }

    public static void setPerformanceMetricsStore(final MainApplication injCls, final PerformanceMetricsStore performanceMetricsStore) {
        int i = 2 % 2;
        int step = stateA + 11;
        stateB = step % 128;
        int parity = step % 2;
        injCls.performanceMetricsStore = performanceMetricsStore;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Default dispatch branch, reached when mask + value is anything other than 1 or 2, for
     * example 0 from injectDepProvider. It stores args[1] as the application's depProvider.
     */
    private static Object applyDepProvider(Object[] args) {
        final MainApplication obj = (MainApplication) args[0];
        final DepProvider depProvider = (DepProvider) args[1];
        int i = 2 % 2;
        int step = stateA + 121;
        stateB = step % 128;
        int parity = step % 2;
        obj.depProvider = depProvider;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Unlike the setters above it, this one reads stateB and writes stateA.
     */
    public static void setDispatchingServiceInjector(final MainApplication injCls, final DispatchingAndroidInjector<Object>
            dispatchingServiceInjector) {
        int i = 2 % 2;
        int step = stateB + 99;
        stateA = step % 128;
        int parity = step % 2;
        injCls.dispatchingServiceInjector = dispatchingServiceInjector;
        if (parity != 0) {
            throw null;
        }
        int step2 = stateB + 83;
        stateA = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setApplicationCoroutineScope(final MainApplication injCls, final ApplicationCoroutineScope applicationCoroutineScope) {
        int i = 2 % 2;
        int step = stateB + 49;
        stateA = step % 128;
        int parity = step % 2;
        injCls.applicationCoroutineScope = applicationCoroutineScope;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setCoroutineDispatchers(final MainApplication injCls, final CoroutineDispatchers coroutineDispatchers) {
        int i = 2 % 2;
        int step = stateA + 87;
        stateB = step % 128;
        int parity = step % 2;
        injCls.coroutineDispatchers = coroutineDispatchers;
        if (parity == 0) {
            int trap = 28 / 0;
        }
    }

    public static void setThemeCompositionProvider(final MainApplication injCls, final ThemeCompositionProvider themeCompositionProvider) {
        int i = 2 % 2;
        int step = stateB + 107;
        stateA = step % 128;
        int parity = step % 2;
        injCls.themeCompositionProvider = themeCompositionProvider;
        if (parity != 0) {
            int trap = 96 / 0;
        }
    }

    /**
     * Stores a Lazy wrapper rather than the dispatcher itself, so the dispatcher is only obtained
     * when get() is called on that wrapper.
     */
    public static void setTestLogoutHelperDispatcherProvider(final MainApplication injCls, final Lazy<TestLogoutHelper.Dispatcher> testLogoutHelperDispatcherProvider) {
        int i = 2 % 2;
        int step = stateA + 17;
        stateB = step % 128;
        int parity = step % 2;
        injCls.testLogoutHelperDispatcherProvider = testLogoutHelperDispatcherProvider;
        if (parity == 0) {
            throw null;
        }
        int step2 = stateA + 1;
        stateB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    public static void setWelleTiaWorkerFactoryProvider(final MainApplication injCls, final Lazy<WelleTiaWorkerFactory> welleTiaWorkerFactoryProvider) {
        int i = 2 % 2;
        int step = stateB + 95;
        stateA = step % 128;
        int parity = step % 2;
        injCls.welleTiaWorkerFactoryProvider = welleTiaWorkerFactoryProvider;
        int step2 = stateA + 49;
        stateB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    public static void setHomeScreenWidgetWorkerFactoryProvider(final MainApplication injCls, final Lazy<HomeScreenWidgetWorkerFactory> homeScreenWidgetWorkerFactoryProvider) {
        int i = 2 % 2;
        int step = stateA + 39;
        stateB = step % 128;
        int parity = step % 2;
        injCls.homeScreenWidgetWorkerFactoryProvider = homeScreenWidgetWorkerFactoryProvider;
        int step2 = stateB + 69;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
    }

    public static void setPagesFallbackWorkerFactoryProvider(final MainApplication injCls, final Lazy<PagesFallbackWorkerFactory> pagesFallbackWorkerFactoryProvider) {
        int i = 2 % 2;
        int step = stateB + 113;
        stateA = step % 128;
        int parity = step % 2;
        injCls.pagesFallbackWorkerFactoryProvider = pagesFallbackWorkerFactoryProvider;
        int step2 = stateA + 53;
        stateB = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 36 / 0;
        }
    }

    /**
     * Branch for mask + value == 1. The raw Lazy cast only checks that args[1] is a Lazy, not what
     * it wraps.
     */
    private static Object applyPacketBackupWorkerFactory(Object[] args) {
        final MainApplication obj = (MainApplication) args[0];
        final Lazy packetBackupProvider = (Lazy) args[1];
        int i = 2 % 2;
        int step = stateB + 109;
        stateA = step % 128;
        int parity = step % 2;
        obj.packetBackupWorkerFactoryProvider = packetBackupProvider;
        if (parity != 0) {
            throw null;
        }
        return null;
    }

    public static void setAppHealthWorkerFactoryProvider(final MainApplication injCls, final Lazy<AppHealthWorkerFactory> appHealthWorkerFactoryProvider) {
        int i = 2 % 2;
        int step = stateA + 79;
        stateB = step % 128;
        int parity = step % 2;
        injCls.appHealthWorkerFactoryProvider = appHealthWorkerFactoryProvider;
        if (parity == 0) {
            int trap = 39 / 0;
        }
    }

    public static void setCircuitsTutorialHelperProvider(final MainApplication injCls, final Lazy<CircuitsTutorialHelper> circuitsTutorialHelperProvider) {
        int i = 2 % 2;
        int step = stateA + 15;
        stateB = step % 128;
        int parity = step % 2;
        injCls.circuitsTutorialHelperProvider = circuitsTutorialHelperProvider;
        if (parity == 0) {
            int trap = 25 / 0;
        }
        int step2 = stateA + 49;
        stateB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setFreeExperienceComponentHelperProvider(final MainApplication injCls, final Lazy<FreeExperienceComponentHelper> freeExperienceComponentHelperProvider) {
        int i = 2 % 2;
        int step = stateB + 21;
        stateA = step % 128;
        int parity = step % 2;
        injCls.freeExperienceComponentHelperProvider = freeExperienceComponentHelperProvider;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int step2 = stateA + 111;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * -1394431568 + 1394431569 = 1, which selects applyPacketBackupWorkerFactory. The clock value
     * passed as expected does not affect the choice.
     */
    public static void injectPacketBackupWorkerFactory(final MainApplication injCls, final Lazy<PacketBackupWorkerFactory> packetBackupWorkerFactoryProvider) {
        dispatch(new Object[]{injCls, packetBackupWorkerFactoryProvider}, -1394431568, 1394431569, (int) System.currentTimeMillis());
    }

    /**
     * 1025769193 + (-1025769191) = 2, which selects the inline diagnostics branch of dispatch.
     */
    public static void injectDiagnostics(final MainApplication injCls, final DiagnosticsHolder diagnostics) {
        dispatch(new Object[]{injCls, diagnostics}, 1025769193, -1025769191, (int) System.currentTimeMillis());
    }

    /**
     * -2086018662 + 2086018662 = 0, which falls to dispatch's default branch and sets depProvider.
     */
    @DependencyName("DEP_NAME_APP_DEPENDENCIES")
    public static void injectDepProvider(final MainApplication injCls, final DepProvider depProvider) {
        dispatch(new Object[]{injCls, depProvider}, -2086018662, 2086018662, (int) System.currentTimeMillis());
    }

}
