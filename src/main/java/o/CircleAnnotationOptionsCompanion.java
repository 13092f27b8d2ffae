/*
 * Dagger factory that produces CoroutineSchedulerKt from one provider. get() calls
 * createInstance(), which takes one value from the provider and passes it to the static
 * newInstance(). Every write to the shared static counters keeps oddCounter odd and evenCounter
 * even, so the branches guarded by their parity that throw are not taken.
 */
package o;

public final class CircleAnnotationOptionsCompanion implements dagger.internal.Factory {
    // The parity of these counters decides the guarded branches below.
    private static int oddCounter = 1;
    private static int evenCounter;
    private final javax.inject.Provider<getRecentlyGrantedPermissions> logoutUseCaseProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = evenCounter + 61;
        oddCounter = step % 128;
        // evenCounter starts at 0, so step is 61, which is odd, and oddCounter becomes 61.
        if (step % 2 == 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        CoroutineSchedulerKt instance = createInstance();
        int nextStep = oddCounter + 111;
        evenCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public CircleAnnotationOptionsCompanion(javax.inject.Provider<getRecentlyGrantedPermissions> provider) {
        this.logoutUseCaseProvider = provider;
    }

    public CoroutineSchedulerKt createInstance() {
        int zero = 2 % 2;
        int step = oddCounter + 79;
        evenCounter = step % 128;
        // Continuing that example, step is 61 + 79 = 140, which is even, so the provider is asked
        // once and its result is returned.
        if (step % 2 != 0) {
            newInstance(logoutUseCaseProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(logoutUseCaseProvider.get());
    }

    public static CircleAnnotationOptionsCompanion create(javax.inject.Provider<getRecentlyGrantedPermissions> provider) {
        int zero = 2 % 2;
        CircleAnnotationOptionsCompanion factory = new CircleAnnotationOptionsCompanion(provider);
        int step = evenCounter + 21;
        oddCounter = step % 128;
        // Because evenCounter is even, step is odd and the new factory is returned.
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static CoroutineSchedulerKt newInstance(getRecentlyGrantedPermissions logoutUseCase) {
        int zero = 2 % 2;
        CoroutineSchedulerKt instance = new CoroutineSchedulerKt(logoutUseCase);
        int step = evenCounter + 95;
        oddCounter = step % 128;
        int parity = step % 2;
        return instance;
    }
}
