/*
 * Dagger factory that supplies an Integer taken from the
 * UserActivityFeedNotificationsFragmentModule companion. get() calls compute(), which calls the
 * static externalValue(), so each call asks the companion's provideInt again instead of caching a
 * value. One shared factory instance lives in the nested Holder class and is returned by
 * defaultInstance().
 */
package o;

public final class NotificationsIntFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter;

    /**
     * Returns the Integer as Object to satisfy the raw Factory interface.
     */
    @Override // o.ProviderFactory
    public Object get() {
        int i2 = 2 % 2;
        int i3 = counter + 11;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        Integer compute = compute();
        if (i4 != 0) {
            int i5 = 44 / 0;
        }
        return compute;
    }

    public Integer compute() {
        int i2 = 2 % 2;
        int i3 = counter + 23;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        // The int result is autoboxed through Integer.valueOf, so small values such as 5 come back
        // as the same cached Integer object.
        Integer externalValue = externalValue();
        int i5 = counter + 11;
        lastCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 3 / 0;
        }
        return externalValue;
    }

    /**
     * Returns the Holder instance. It is created when Holder is first initialised, not when
     * NotificationsIntFactory loads.
     */
    public static NotificationsIntFactory defaultInstance() {
        int i2 = 2 % 2;
        int i3 = counter + 49;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Holder.getInstance();
            throw null;
        }
        return Holder.getInstance();
    }

    public static int externalValue() {
        int i2 = 2 % 2;
        int i3 = counter + 27;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        // Reads the Kotlin companion object, which holds provideInt, so no module instance has to
        // be created.
        com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule.Companion companion = com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule.Companion;
        if (i4 != 0) {
            companion.provideInt();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return companion.provideInt();
    }

    /**
     * The JVM runs Holder's static initialisation once, under class-initialisation locking, so
     * concurrent first calls still see a single instance.
     */
    static final class Holder {
        private static int counter = 1;
        /**
         * Assigned during Holder's static initialisation.
         */
        private static final NotificationsIntFactory instance = new NotificationsIntFactory();
        private static int lastCounter;

        static {
            int i2 = counter + 57;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        static NotificationsIntFactory getInstance() {
            int i2 = 2 % 2;
            int i3 = counter + 27;
            lastCounter = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return instance;
        }
    }
}
