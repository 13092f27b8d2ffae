/*
 * Holds the shared Scheduler instances, built once when the class is initialized. The new-thread,
 * io, computation and single schedulers each come from a Callable whose target sits in its own
 * nested holder class. Each Callable is passed to a KotlinAnnotationIntrospector init method. The
 * trampoline scheduler comes straight from ClosedRangeMixin.
 */
package o;

import java.util.concurrent.Callable;

public final class SchedulerHolder {
    static final Scheduler NEW_THREAD = KotlinAnnotationIntrospector.initNewThreadScheduler(new NewThreadCallable());
    static final Scheduler IO = KotlinAnnotationIntrospector.initIoScheduler(new IoCallable());
    static final Scheduler COMPUTATION = KotlinAnnotationIntrospector.initComputationScheduler(new ComputationCallable());
    static final Scheduler TRAMPOLINE = ClosedRangeMixin.trampoline();
    static final Scheduler SINGLE = KotlinAnnotationIntrospector.initSingleScheduler(new SingleCallable());

    public static Scheduler io() {
        // The stored scheduler passes through a KotlinAnnotationIntrospector hook on every call,
        // while trampoline returns its instance unchanged.
        return KotlinAnnotationIntrospector.onIoScheduler(IO);
    }

    public static Scheduler computation() {
        return KotlinAnnotationIntrospector.onComputationScheduler(COMPUTATION);
    }

    public static Scheduler trampoline() {
        return TRAMPOLINE;
    }

    /**
     * A nested holder class is initialized only when its Callable's load first reads INSTANCE, so
     * each scheduler is constructed at that point. call simply returns load's result.
     */
    static final class IoHolder {
        static final Scheduler INSTANCE = new DurationSerializer();
    }

    static final class IoCallable implements Callable {
        public Scheduler load() throws Exception {
            return IoHolder.INSTANCE;
        }

        @Override
        public Object call() throws Exception {
            return load();
        }
    }

    static final class ComputationCallable implements Callable {
        public Scheduler load() throws Exception {
            return ComputationHolder.INSTANCE;
        }

        @Override
        public Object call() throws Exception {
            return load();
        }
    }

    static final class ComputationHolder {
        static final Scheduler INSTANCE = new JodaDateSerializerBase();
    }

    static final class SingleHolder {
        static final Scheduler INSTANCE = new IntervalSerializer();
    }

    static final class SingleCallable implements Callable {
        public Scheduler load() throws Exception {
            return SingleHolder.INSTANCE;
        }

        @Override
        public Object call() throws Exception {
            return load();
        }
    }

    static final class NewThreadHolder {
        static final Scheduler INSTANCE = new NewThreadScheduler();
    }

    static final class NewThreadCallable implements Callable {
        public Scheduler load() throws Exception {
            return NewThreadHolder.INSTANCE;
        }

        @Override
        public Object call() throws Exception {
            return load();
        }
    }
}
