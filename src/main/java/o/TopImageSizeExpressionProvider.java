/*
 * Supplies TopImageSizeExpression objects built from a PojoBuilder and a FragmentActivity that
 * come from two injected providers. get forwards to createExpression, which takes one value from
 * each provider and passes them to the static newExpression. create is the static factory for this
 * provider. Each method rewrites the static counters predicateState and predicateToggle modulo
 * 128. These counters are shared by every instance, and their parity chooses the branch each call
 * takes.
 */
package o;

public final class TopImageSizeExpressionProvider implements ComponentProvider {
    // Counters that drive the opaque branch checks below
    private static int predicateState = 1;
    private static int predicateToggle;
    private final javax.inject.Provider<PojoBuilder> builderProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the initial predicateToggle of 0, next is 123, so predicateState becomes 123; 123
        // is odd, so the result of createExpression is returned.
        int next = predicateToggle + 123;
        predicateState = next % 128;
        if (next % 2 == 0) {
            createExpression();
            throw null;
        }
        return createExpression();
    }

    public TopImageSizeExpressionProvider(javax.inject.Provider<PojoBuilder> provider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider2) {
        this.builderProvider = provider;
        this.activityProvider = provider2;
    }

    public TopImageSizeExpression createExpression() {
        int zero = 2 % 2;
        // Continuing that trace, 123 + 55 = 178, so predicateToggle becomes 50; 178 is even, so
        // the expression is built below. Then 50 + 71 = 121 sets predicateState to 121.
        int next = predicateState + 55;
        predicateToggle = next % 128;
        if (next % 2 != 0) {
            newExpression(this.builderProvider.get(), this.activityProvider.get());
            throw null;
        }
        TopImageSizeExpression expression = newExpression(this.builderProvider.get(), this.activityProvider.get());
        int after = predicateToggle + 71;
        predicateState = after % 128;
        if (after % 2 == 0) {
            int trap = 77 / 0;
        }
        return expression;
    }

    public static TopImageSizeExpressionProvider create(javax.inject.Provider<PojoBuilder> provider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider2) {
        int zero = 2 % 2;
        TopImageSizeExpressionProvider topImageSizeExpressionProvider = new TopImageSizeExpressionProvider(provider, provider2);
        // With predicateState at its initial 1, next is 66 and predicateToggle becomes 66; 66 is
        // even, so the new provider is returned.
        int next = predicateState + 65;
        predicateToggle = next % 128;
        if (next % 2 != 0) {
            int trap = 71 / 0;
        }
        return topImageSizeExpressionProvider;
    }

    /**
     * Constructs the expression straight from the given builder and activity, with no provider
     * lookup.
     */
    public static TopImageSizeExpression newExpression(PojoBuilder pojoBuilder, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int zero = 2 % 2;
        TopImageSizeExpression topImageSizeExpression = new TopImageSizeExpression(pojoBuilder, fragmentActivity);
        int next = predicateState + 93;
        predicateToggle = next % 128;
        int parity = next % 2;
        return topImageSizeExpression;
    }
}
