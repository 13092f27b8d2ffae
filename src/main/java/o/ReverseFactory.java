/*
 * A dagger factory that produces a ReverseOperation from one IntrospectionSource. get() delegates
 * to createReverse(), which takes one value from the provider per call and passes it to the static
 * reverse(), so every get yields a new operation. create() is the static way to build the factory
 * around a provider.
 */
package o;

public final class ReverseFactory implements dagger.internal.Factory {
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * The only dependency. It is queried anew on each createReverse call, so whether operations
     * share a source depends on how the provider itself scopes its values.
     */
    private final javax.inject.Provider<IntrospectionSource> introspectorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 105;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        ReverseOperation createReverse = createReverse();
        if (i3 == 0) {
            int i4 = 43 / 0;
        }
        return createReverse;
    }

    public ReverseFactory(javax.inject.Provider<IntrospectionSource> provider) {
        this.introspectorProvider = provider;
    }

    public ReverseOperation createReverse() {
        int i = 2 % 2;
        int i2 = branchCounter + 93;
        branchState = i2 % 128;
        ReverseOperation reverse;
        if (i2 % 2 != 0) {
            reverse = reverse(this.introspectorProvider.get());
            int i3 = 31 / 0;
        } else {
            reverse = reverse(this.introspectorProvider.get());
        }
        int i4 = branchCounter + 115;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return reverse;
    }

    public static ReverseFactory create(javax.inject.Provider<IntrospectionSource> provider) {
        int i = 2 % 2;
        ReverseFactory reverseFactory = new ReverseFactory(provider);
        int i2 = branchState + 119;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return reverseFactory;
    }

    /**
     * Only constructs the operation, so it can be used without a factory when a source is already
     * at hand.
     */
    public static ReverseOperation reverse(IntrospectionSource introspectionSource) {
        int i = 2 % 2;
        ReverseOperation operation = new ReverseOperation(introspectionSource);
        int i2 = branchCounter + 41;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return operation;
    }
}
