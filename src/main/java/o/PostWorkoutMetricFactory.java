/*
 * Dagger factory that produces a MetricExpression for a Fragment. get() calls createExpression,
 * which resolves the fragment provider once and passes the result to the static
 * createExpressionFor. There, the onboarding module binding builds the expression and
 * ProvisionChecks.checkNotNull guards its result. Static counters shared by all instances are
 * stepped on every call.
 */
package o;

import androidx.fragment.app.Fragment;

public final class PostWorkoutMetricFactory implements dagger.internal.Factory {
    /**
     * Updated as counter plus a fixed step modulo 128; for example create from counterA = 1
     * computes 1 + 7 = 8 and stores it in counterB.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public PostWorkoutMetricFactory(javax.inject.Provider<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    /**
     * The fragment is fetched from the provider per call, so each expression reflects whatever
     * fragment the provider currently supplies.
     */
    public MetricExpression createExpression() {
        int i = 2 % 2;
        int i2 = counterA + 79;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        MetricExpression createExpressionFor = createExpressionFor(this.fragmentProvider.get());
        int i4 = counterB + 35;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createExpressionFor;
    }

    @Override
    public Object get() {
        MetricExpression createExpression;
        int i = 2 % 2;
        int i2 = counterA + 119;
        counterB = i2 % 128;
        if (!(i2 % 2 != 0)) {
            createExpression = createExpression();
        } else {
            createExpression = createExpression();
            int i3 = 10 / 0;
        }
        int i4 = counterB + 61;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createExpression;
    }

    /**
     * Stores the provider only; the fragment is not requested until an expression is created.
     */
    public static PostWorkoutMetricFactory create(javax.inject.Provider<Fragment> provider) {
        int i = 2 % 2;
        PostWorkoutMetricFactory postWorkoutMetricFactory = new PostWorkoutMetricFactory(provider);
        int i2 = counterA + 7;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 15 / 0;
        }
        return postWorkoutMetricFactory;
    }

    /**
     * The module binding may return null, so its result passes through checkNotNull before it is
     * returned to any injection site.
     */
    public static MetricExpression createExpressionFor(Fragment fragment) {
        int i = 2 % 2;
        int i2 = counterA + 31;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        MetricExpression expression = ProvisionChecks.checkNotNull(com.calmevan.onboarding.digital.dagger.CommonOnboardingFragmentModule.Bindings.provideMetricExpression(fragment));
        int i4 = counterA + 31;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 56 / 0;
        }
        return expression;
    }
}
