/*
 * Builds AuthenticationTokenCompanion objects from eight injected providers. The providers are
 * fixed at construction, either directly or through the static create; get delegates to
 * provideCompanion, which reads one value from each provider and passes all eight to the static
 * newInstance, where the companion is constructed. Each get therefore yields a new companion. Here
 * offset starts at 0 and sequence at 1; both are static and shared across instances.
 */
package o;

public final class AuthenticationTokenCompanionFactory implements dagger.internal.Factory {
    private static int offset = 0;
    private static int sequence = 1;
    /**
     * The eight providers are kept in the order newInstance passes their values to the
     * AuthenticationTokenCompanion constructor; adding or reordering a dependency means editing
     * the fields, the constructor, create, newInstance and provideCompanion together.
     */
    private final javax.inject.Provider<SurveySummaryQuestionView> viewProvider;
    private final javax.inject.Provider<FocusableDependency> focusableProvider;
    private final javax.inject.Provider<BeginDependency> beginProvider;
    private final javax.inject.Provider<ConnectionDependency> connectionProvider;
    private final javax.inject.Provider<TypesDependency> typesProvider;
    private final javax.inject.Provider<AcquireDependency> acquireProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<ListDependency> listProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // While offset still holds its initial 0, get sets sequence to 119.
        int i2 = offset + 119;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            provideCompanion();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideCompanion();
    }

    public AuthenticationTokenCompanionFactory(javax.inject.Provider<SurveySummaryQuestionView> provider, javax.inject.Provider<FocusableDependency> provider2, javax.inject.Provider<BeginDependency> provider3, javax.inject.Provider<ConnectionDependency> provider4, javax.inject.Provider<TypesDependency> provider5, javax.inject.Provider<AcquireDependency> provider6, javax.inject.Provider<CircularRevealFrameLayout> provider7, javax.inject.Provider<ListDependency> provider8) {
        this.viewProvider = provider;
        this.focusableProvider = provider2;
        this.beginProvider = provider3;
        this.connectionProvider = provider4;
        this.typesProvider = provider5;
        this.acquireProvider = provider6;
        this.layoutProvider = provider7;
        this.listProvider = provider8;
    }

    public AuthenticationTokenCompanion provideCompanion() {
        int i = 2 % 2;
        // Continuing that example, sequence 119 plus 39 is 158, which wraps to offset 30.
        int i2 = sequence + 39;
        offset = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // view first and list last; a provider that throws stops the ones after it from being
        // called.
        AuthenticationTokenCompanion newInstance = newInstance(this.viewProvider.get(), this.focusableProvider.get(), this.beginProvider.get(), this.connectionProvider.get(), this.typesProvider.get(), this.acquireProvider.get(), this.layoutProvider.get(), this.listProvider.get());
        int i4 = sequence + 25;
        offset = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newInstance;
    }

    public static AuthenticationTokenCompanionFactory create(javax.inject.Provider<SurveySummaryQuestionView> provider, javax.inject.Provider<FocusableDependency> provider2, javax.inject.Provider<BeginDependency> provider3, javax.inject.Provider<ConnectionDependency> provider4, javax.inject.Provider<TypesDependency> provider5, javax.inject.Provider<AcquireDependency> provider6, javax.inject.Provider<CircularRevealFrameLayout> provider7, javax.inject.Provider<ListDependency> provider8) {
        int i = 2 % 2;
        AuthenticationTokenCompanionFactory authenticationTokenCompanionFactory = new AuthenticationTokenCompanionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = offset + 91;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return authenticationTokenCompanionFactory;
    }

    public static AuthenticationTokenCompanion newInstance(SurveySummaryQuestionView surveySummaryQuestionView, FocusableDependency focusable, BeginDependency begin, ConnectionDependency connection, TypesDependency types, AcquireDependency acquire, CircularRevealFrameLayout circularRevealFrameLayout, ListDependency list) {
        int i = 2 % 2;
        // newInstance takes plain values, so it can build a companion without any Provider, for
        // example from code that already holds the eight dependencies.
        AuthenticationTokenCompanion authenticationTokenCompanion = new AuthenticationTokenCompanion(surveySummaryQuestionView, focusable, begin, connection, types, acquire, circularRevealFrameLayout, list);
        int i2 = sequence + 51;
        offset = i2 % 128;
        int i3 = i2 % 2;
        return authenticationTokenCompanion;
    }
}
