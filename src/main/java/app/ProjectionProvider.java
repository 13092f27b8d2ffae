/*
 * A factory that yields a GoalWarning built by the shared PersonalizedPlanGoalWarningModule from
 * the value of one injected provider. get() calls createExpression(), which reads the provider and
 * passes its value to the static expressionFor. create() only wraps the provider. The static
 * counters guardA and guardB are shared by all instances and are rewritten modulo 128 in every
 * method.
 */
package app;

import com.calmevan.goals.dagger.PersonalizedPlanGoalWarningModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProjectionProvider implements Factory {

    /**
     * Read once per createExpression call and never at construction.
     */
    private final javax.inject.Provider<KotshiPolarisTabLabelTypeJsonAdapterWhenMappings> mappingsProvider;

    public ProjectionProvider(javax.inject.Provider<KotshiPolarisTabLabelTypeJsonAdapterWhenMappings> provider) {
        this.mappingsProvider = provider;
    }

    /**
     * Declared by Factory. It returns createExpression's result as Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardA + 65;
        guardB = i2 % 128;
        if (i2 % 2 != 0) {
            createExpression();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        GoalWarning expression = createExpression();
        int i3 = guardA + 71;
        guardB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return expression;
    }

    public GoalWarning createExpression() {
        int i = 2 % 2;
        int i2 = guardB + 117;
        guardA = i2 % 128;
        if (i2 % 2 == 0) {
            expressionFor(this.mappingsProvider.get());
            throw null;
        }
        GoalWarning expressionFor = expressionFor(this.mappingsProvider.get());
        int i4 = guardA + 93;
        guardB = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return expressionFor;
    }

    /**
     * A static construction path that does the same as the public constructor and also advances
     * guardB.
     */
    public static ProjectionProvider create(javax.inject.Provider<KotshiPolarisTabLabelTypeJsonAdapterWhenMappings> provider) {
        int i = 2 % 2;
        ProjectionProvider projectionProvider = new ProjectionProvider(provider);
        int i2 = guardA + 25;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        return projectionProvider;
    }

    /**
     * Uses the shared PersonalizedPlanGoalWarningModule.INSTANCE and passes its result through
     * Preconditions.checkNotNullFromProvides.
     */
    public static GoalWarning expressionFor(KotshiPolarisTabLabelTypeJsonAdapterWhenMappings kotshiPolarisTabLabelTypeJsonAdapterWhenMappings) {
        int i = 2 % 2;
        int i2 = guardB + 1;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        // A null from provideGoalWarning makes checkNotNullFromProvides throw
        // NullPointerException, so the returned warning is never null.
        GoalWarning warning = Preconditions.checkNotNullFromProvides(PersonalizedPlanGoalWarningModule.INSTANCE.provideGoalWarning(kotshiPolarisTabLabelTypeJsonAdapterWhenMappings));
        if (i3 == 0) {
            throw null;
        }
        return warning;
    }

    // Counters driving the parity checks above.
    private static int guardA = 1;
    private static int guardB = 0;
}
