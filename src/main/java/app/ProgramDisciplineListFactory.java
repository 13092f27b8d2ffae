/*
 * Creates ProgramDisciplineList objects from three injected providers. get calls provide, which
 * resolves a DisciplineLayout, a DisciplineQueue and a DisciplineWaiter and passes them to the
 * static newInstance. create builds a factory around three given providers. Each method updates
 * two static counters that all instances share.
 */
package app;

public final class ProgramDisciplineListFactory implements InstanceFactory {
    // Branch-state counters updated on every call.
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * All three providers are called again on each provide call, so each new list receives
     * whatever they return at that moment, whether shared or fresh.
     */
    private final javax.inject.Provider<DisciplineLayout> layoutProvider;
    private final javax.inject.Provider<DisciplineQueue> queueProvider;
    private final javax.inject.Provider<DisciplineWaiter> suspendProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        int i5 = i2 + 31;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        ProgramDisciplineList provide = provide();
        int i7 = branchState + 101;
        branchCounter = i7 % 128;
        if (i7 % 2 != 0) {
            return provide;
        }
        throw null;
    }

    /**
     * Stores the providers by position: first the layout, then the queue, then the waiter, the
     * same order that create takes.
     */
    public ProgramDisciplineListFactory(javax.inject.Provider<DisciplineLayout> provider, javax.inject.Provider<DisciplineQueue> provider2, javax.inject.Provider<DisciplineWaiter> provider3) {
        this.layoutProvider = provider;
        this.queueProvider = provider2;
        this.suspendProvider = provider3;
    }

    public ProgramDisciplineList provide() {
        int i = 2 % 2;
        int i2 = branchCounter;
        // (a & b) + (a | b) equals a + b; with branchCounter 1 this gives 30, which is stored in
        // branchState.
        int i3 = (i2 & 29) + (i2 | 29);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        // Java evaluates arguments from left to right, so the layout is resolved first; if a
        // provider throws, the providers after it are not called.
        ProgramDisciplineList newInstance = newInstance(this.layoutProvider.get(), this.queueProvider.get(), this.suspendProvider.get());
        int i5 = branchCounter + 95;
        branchState = i5 % 128;
        int i6 = i5 % 2;
        return newInstance;
    }

    public static ProgramDisciplineListFactory create(javax.inject.Provider<DisciplineLayout> provider, javax.inject.Provider<DisciplineQueue> provider2, javax.inject.Provider<DisciplineWaiter> provider3) {
        int i = 2 % 2;
        ProgramDisciplineListFactory programDisciplineListFactory = new ProgramDisciplineListFactory(provider, provider2, provider3);
        int i2 = branchState + 9;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return programDisciplineListFactory;
    }

    public static ProgramDisciplineList newInstance(DisciplineLayout layout, DisciplineQueue queue, DisciplineWaiter waiter) {
        int i = 2 % 2;
        ProgramDisciplineList list = new ProgramDisciplineList(layout, queue, waiter);
        int i2 = branchState + 65;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }
}
