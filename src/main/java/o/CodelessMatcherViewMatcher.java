package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

/**
 * Supplies a TimerState built by CallistoServiceModule from a RequestLocation and a PathSegment.
 * get() calls createTimerState(), which reads one value from each Provider and passes them to the
 * static resolveTimer(). resolveTimer() has the module produce the state and returns it after
 * Unwrapper.unwrap. The static counter and index are shared across all instances of this class and
 * reassigned on every call, staying in 0..127 because of the modulo. Building an instance only
 * stores dependencies, so the module is first used when get() or createTimerState() runs.
 */
public final class CodelessMatcherViewMatcher implements ObjectSupplier {
    // Counters driving the parity checks below; some branches deliberately throw.
    private static int counter = 1;
    private static int index = 0;
    private final Provider<RequestLocation> locationProvider;
    private final CallistoServiceModule module;
    private final Provider<PathSegment> segmentProvider;

    public TimerState createTimerState() {
        int a = index + 5;
        counter = a % 128;
        // Each call reads the providers afresh rather than caching a value from an earlier call.
        TimerState timerState = resolveTimer(module, locationProvider.get(), segmentProvider.get());
        if (a % 2 == 0) {
            int quotient = 72 / 0;
        }
        int a2 = index + 111;
        counter = a2 % 128;
        if (a2 % 2 == 0) {
            int quotient = 6 / 0;
        }
        return timerState;
    }

    public static CodelessMatcherViewMatcher create(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        CodelessMatcherViewMatcher matcher = new CodelessMatcherViewMatcher(module, locationProvider, segmentProvider);
        // With counter starting at 1, a is 56 and index becomes 56.
        int a = counter + 55;
        index = a % 128;
        if (a % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return matcher;
    }

    /**
     * Static entry point; the module's TimerState is unwrapped before return.
     */
    public static TimerState resolveTimer(CallistoServiceModule module, RequestLocation location, PathSegment segment) {
        int a = counter + 67;
        index = a % 128;
        TimerState timerState = Unwrapper.unwrap(module.provideTimerState(location, segment));
        if (a % 2 != 0) {
            int quotient = 39 / 0;
        }
        int a2 = counter + 3;
        index = a2 % 128;
        return timerState;
    }

    public CodelessMatcherViewMatcher(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        this.module = module;
        this.locationProvider = locationProvider;
        this.segmentProvider = segmentProvider;
    }

    @Override
    public Object get() {
        int a = index + 79;
        counter = a % 128;
        TimerState timerState = createTimerState();
        if (a % 2 == 0) {
            ((Object) null).hashCode();
        }
        return timerState;
    }
}
