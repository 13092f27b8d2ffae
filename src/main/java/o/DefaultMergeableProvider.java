/*
 * A Dagger factory for DefaultMergeable that takes its value from
 * ScheduleInjectorsModule.Companion.provideMergeable(), passes it through TypeUtils.verify and
 * casts the result back. get() goes through create(), which calls the static provideMergeable(),
 * so each call asks the module again instead of caching a result. The factory is a singleton
 * obtained through getInstance() from the nested Holder. Static counters are updated on each call,
 * so their values depend on the order of calls across methods.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleInjectorsModule;

public final class DefaultMergeableProvider implements dagger.internal.Factory {
    // Counters driving the opaque odd/even branch checks.
    private static int branchCounter = 0;
    private static int branchState = 1;

    @Override
    public Object get() {
        int i = (branchState + 87) % 128;
        branchCounter = i;
        DefaultMergeable create;
        if ((i % 2 != 0 ? '1' : ']') != ']') {
            create = create();
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            create = create();
        }
        return create;
    }

    /**
     * Delegates to provideMergeable(); the counter updates before and after it don't change the
     * returned object.
     */
    public DefaultMergeable create() {
        int i = (branchCounter + 87) % 128;
        branchState = i;
        int i2 = i % 2;
        DefaultMergeable provideMergeable = provideMergeable();
        int i3 = (branchState + 125) % 128;
        branchCounter = i3;
        int i4 = i3 % 2;
        return provideMergeable;
    }

    public static DefaultMergeableProvider getInstance() {
        try {
            int i = (branchState + 41) % 128;
            branchCounter = i;
            boolean z = i % 2 != 0;
            DefaultMergeableProvider defaultMergeableProvider = Holder.get();
            if (z) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return defaultMergeableProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The cast after TypeUtils.verify works only if verify returns a DefaultMergeable or null; any
     * other type fails with ClassCastException.
     */
    public static DefaultMergeable provideMergeable() {
        try {
            int i = (branchState + 91) % 128;
            branchCounter = i;
            int i2 = i % 2;
            DefaultMergeable mergeable = ScheduleInjectorsModule.Companion.provideMergeable();
            DefaultMergeable defaultMergeable = (DefaultMergeable) TypeUtils.verify(mergeable);
            int i3 = (branchState + 3) % 128;
            branchCounter = i3;
            if (i3 % 2 == 0) {
                return defaultMergeable;
            }
            try {
                int i4 = 44 / 0;
                return defaultMergeable;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Lazy holder: the JVM initializes Holder once, under its class-initialization lock, on first
     * access, which gives one shared provider without synchronization.
     */
    static final class Holder {
        private static final DefaultMergeableProvider instance;
        private static int branchState = 1;
        private static int branchCounter;

        static {
            // Static initializers run in source order, so branchState already holds 1 here and
            // branchCounter becomes (1 + 87) % 128 = 88.
            int i = (branchState + 87) % 128;
            branchCounter = i;
            int i1 = i % 2;
            instance = new DefaultMergeableProvider();
        }

        static DefaultMergeableProvider get() {
            int i = (branchCounter + 101) % 128;
            branchState = i;
            boolean z = i % 2 == 0;
            DefaultMergeableProvider defaultMergeableProvider = instance;
            if (!z) {
                return defaultMergeableProvider;
            }
            try {
                int i2 = 20 / 0;
                return defaultMergeableProvider;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
