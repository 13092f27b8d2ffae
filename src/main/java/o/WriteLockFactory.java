/*
 * Dagger factory that produces a WriteLock around a LockTarget. get calls the no-argument
 * provideLock, which asks writableProvider for a target and passes it to the static provideLock
 * that constructs the lock; create only wraps the constructor. Nothing is cached, so every get
 * call draws a fresh target from the provider and returns a new lock.
 */
package o;

public final class WriteLockFactory implements dagger.internal.Factory {
    // Counters that only feed the branch arithmetic below.
    private static int branchCounter = 1;
    private static int branchState;

    /**
     * Despite its name, this supplies the LockTarget. It is queried on every provideLock call, not
     * at construction.
     */
    private final javax.inject.Provider<LockTarget> writableProvider;

    public static WriteLockFactory create(javax.inject.Provider<LockTarget> provider) {
        int i = 2 % 2;
        WriteLockFactory factory = new WriteLockFactory(provider);
        // From the initial branchState of 0, i1 is 117 and branchCounter becomes 117 % 128, which
        // is 117.
        int i1 = branchState + 117;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Static overload that takes an already-resolved target and skips the provider.
     */
    public static WriteLock provideLock(LockTarget target) {
        int i = 2 % 2;
        WriteLock lock = new WriteLock(target);
        int i1 = branchState + 35;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return lock;
    }

    public WriteLockFactory(javax.inject.Provider<LockTarget> provider) {
        this.writableProvider = provider;
    }

    /**
     * Provider-backed overload; it differs from the static one only by taking no parameter.
     */
    public WriteLock provideLock() {
        int i = 2 % 2;
        int i1 = branchCounter + 39;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            provideLock(this.writableProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        WriteLock lock = provideLock(this.writableProvider.get());
        int i2 = branchCounter + 123;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return lock;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchCounter + 35;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        WriteLock lock = provideLock();
        int i3 = branchState + 55;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return lock;
    }
}
