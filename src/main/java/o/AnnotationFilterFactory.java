/*
 * Builds AnnotationFilter instances for dependency injection by taking one value from each of five
 * providers and passing them, in a fixed order, to the AnnotationFilter constructor. The static
 * create that takes providers builds the factory. The get method hands out objects through the
 * instance create, which passes the resolved values to the static create that takes plain values,
 * where the object is built. Two static counters are shared by every instance of this class and
 * rewritten on each of these calls.
 */
package o;

import com.raltabex.dto.Platform;

public final class AnnotationFilterFactory implements dagger.internal.Factory {
    /**
     * Shared by all instances. It starts at 0 and is only ever assigned values reduced with % 128,
     * so it stays in the range 0 to 127.
     */
    private static int counterA0;
    private static int counterB0 = 1;
    /**
     * Each provider is asked for a fresh value on every call to the instance create, so any
     * sharing of instances is up to the providers, not this factory.
     */
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<HealthChecker> healthProvider;
    private final javax.inject.Provider<ChallengeCardSource> cardProvider;
    private final javax.inject.Provider<Platform> platformProvider;
    private final javax.inject.Provider<StyleSource> styleProvider;

    public AnnotationFilterFactory(final javax.inject.Provider<CameraAnimatorType> typeProvider, final javax.inject.Provider<HealthChecker> healthProvider0, final javax.inject.Provider<ChallengeCardSource> cardProvider, final javax.inject.Provider<Platform> platformProvider, final javax.inject.Provider<StyleSource> styleProvider) {
        super();
        this.typeProvider = typeProvider;
        this.healthProvider = healthProvider0;
        this.cardProvider = cardProvider;
        this.platformProvider = platformProvider;
        this.styleProvider = styleProvider;
    }

    public AnnotationFilter create() {
        // From the initial state, counterB0 is 1, so flow is 102 and counterA0 becomes 102.
        int flow = AnnotationFilterFactory.counterB0 + 101;
        AnnotationFilterFactory.counterA0 = flow % 128;
        // Provider values are fetched left to right (type, health, card, platform, style), which
        // matches the parameter order of the static create below.
        AnnotationFilter annotationFilter = AnnotationFilterFactory.create(this.typeProvider.get(), this.healthProvider.get(), this.cardProvider.get(), this.platformProvider.get(), this.styleProvider.get());
        flow = AnnotationFilterFactory.counterA0 + 53;
        AnnotationFilterFactory.counterB0 = flow % 128;
        return annotationFilter;
    }

    @Override
    public Object get() {
        int flow = AnnotationFilterFactory.counterA0 + 79;
        AnnotationFilterFactory.counterB0 = flow % 128;
        // The object from create is returned unchanged, typed as Object to meet the Factory
        // interface.
        AnnotationFilter annotationFilter = this.create();
        flow = AnnotationFilterFactory.counterA0 + 93;
        AnnotationFilterFactory.counterB0 = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return annotationFilter;
    }

    /**
     * Only stores the providers without calling them, so no value is resolved until get or the
     * instance create runs.
     */
    public static AnnotationFilterFactory create(final javax.inject.Provider<CameraAnimatorType> typeProvider, final javax.inject.Provider<HealthChecker> healthProvider, final javax.inject.Provider<ChallengeCardSource> cardProvider, final javax.inject.Provider<Platform> platformProvider, final javax.inject.Provider<StyleSource> styleProvider) {
        AnnotationFilterFactory annotationFilterFactory = new AnnotationFilterFactory(typeProvider, healthProvider, cardProvider, platformProvider, styleProvider);
        int flow = AnnotationFilterFactory.counterA0 + 91;
        AnnotationFilterFactory.counterB0 = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return annotationFilterFactory;
    }

    public static AnnotationFilter create(CameraAnimatorType cameraAnimatorType, HealthChecker stationTrackAnimator, ChallengeCardSource challengeRepo, Platform animatable, StyleSource animatorService) {
        // Argument order must match the AnnotationFilter constructor: the HealthChecker goes
        // second and the Platform fourth.
        AnnotationFilter annotationFilter = new AnnotationFilter(cameraAnimatorType, stationTrackAnimator, challengeRepo, animatable, animatorService);
        int flow = AnnotationFilterFactory.counterA0 + 25;
        AnnotationFilterFactory.counterB0 = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return annotationFilter;
    }
}
