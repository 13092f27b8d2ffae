/*
 * Dagger factory that builds ClassDetails from four injected providers. get delegates to
 * createDetails, which calls get() once on each provider and hands the values to the static
 * newDetails helper. create is the static way to build the factory. Every method also advances two
 * static counters, shared by all instances and kept modulo 128.
 */
package app;

public final class ClassDetailsFactory implements dagger.internal.Factory {
    private static int staticCounterA = 0;
    private static int staticCounterB = 1;
    private final javax.inject.Provider<ExpressionDependency> expressionProvider;
    private final javax.inject.Provider<PropertyDependency> propertyProvider;
    private final javax.inject.Provider<ProjectionsDependency> projectionsProvider;
    private final javax.inject.Provider<OffsetDependency<ResponseDependency>> offsetProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // staticCounterB is set here before createDetails runs, and createDetails reads it, so
        // this update decides whether that call takes its odd-step branch.
        int step = staticCounterA + 31;
        staticCounterB = step % 128;
        int stepParity = step % 2;
        ClassDetails createDetails = createDetails();
        int nextStep = staticCounterB + 117;
        staticCounterA = nextStep % 128;
        int nextStepParity = nextStep % 2;
        return createDetails;
    }

    public ClassDetailsFactory(javax.inject.Provider<ExpressionDependency> expressionProvider, javax.inject.Provider<PropertyDependency> propertyProvider, javax.inject.Provider<ProjectionsDependency> projectionsProvider, javax.inject.Provider<OffsetDependency<ResponseDependency>> offsetProvider) {
        this.expressionProvider = expressionProvider;
        this.propertyProvider = propertyProvider;
        this.projectionsProvider = projectionsProvider;
        this.offsetProvider = offsetProvider;
    }

    public ClassDetails createDetails() {
        int unused = 2 % 2;
        int step = staticCounterB + 87;
        staticCounterA = step % 128;
        int stepParity = step % 2;
        // All four providers are asked once per call, and nothing is cached by this factory.
        ClassDetails newDetails = newDetails(this.expressionProvider.get(), this.propertyProvider.get(), this.projectionsProvider.get(), this.offsetProvider.get());
        int nextStep = staticCounterB + 69;
        staticCounterA = nextStep % 128;
        // On the first get() call the counters run A=0, then B=31, A=118, B=35, so nextStep is
        // 35+69=104. That is even, so this branch is skipped. The branch is taken only when
        // staticCounterB is even at this point.
        if (nextStep % 2 != 0) {
            // Deliberate trap branch: always throws.
            int trap = 51 / 0;
        }
        return newDetails;
    }

    public static ClassDetailsFactory create(javax.inject.Provider<ExpressionDependency> expressionProvider, javax.inject.Provider<PropertyDependency> propertyProvider, javax.inject.Provider<ProjectionsDependency> projectionsProvider, javax.inject.Provider<OffsetDependency<ResponseDependency>> offsetProvider) {
        int unused = 2 % 2;
        ClassDetailsFactory factory = new ClassDetailsFactory(expressionProvider, propertyProvider, projectionsProvider, offsetProvider);
        int step = staticCounterB + 125;
        staticCounterA = step % 128;
        int stepParity = step % 2;
        return factory;
    }

    public static ClassDetails newDetails(ExpressionDependency expression, PropertyDependency property, ProjectionsDependency projections, OffsetDependency<ResponseDependency> offset) {
        int unused = 2 % 2;
        ClassDetails classDetails = new ClassDetails(expression, property, projections, offset);
        int step = staticCounterA + 45;
        staticCounterB = step % 128;
        int stepParity = step % 2;
        return classDetails;
    }
}
