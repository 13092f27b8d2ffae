/*
 * Builds DelegateController instances for Dagger from nine injected providers. A caller gets a
 * factory from the static of that takes providers. Each get call goes through create, which pulls
 * one value from every provider and hands them to the static of that takes values, and that method
 * runs the controller constructor. The two static counters are shared by every instance and by the
 * static calls, so each call changes state that the next call sees, whichever factory it is made
 * on.
 */
package o;

public final class DelegateFactory implements dagger.internal.Factory {
    /**
     * Shared counter, kept in 0..127 by the modulo-128 steps below; it starts at 0.
     */
    private static int touchState;
    /**
     * Starts at 1, so the first call to the provider-taking of computes 1 + 5 = 6 and stores 6 in
     * touchState. Because 6 is even, that call returns the new factory.
     */
    private static int touchSlop = 1;
    private final javax.inject.Provider<GestureSource> gestureProvider;
    private final javax.inject.Provider<PropertySource> propertyProvider;
    private final javax.inject.Provider<MotionEventCompat> motionEventProvider;
    private final javax.inject.Provider<AntimeridianSource> antimeridianProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<TextSource> textProvider;
    private final javax.inject.Provider<WireTypeSource> wireTypeProvider;
    private final javax.inject.Provider<ArraySource> arrayProvider;
    private final javax.inject.Provider<ProjectionSource> projectionProvider;

    /**
     * Only stores the providers. No provider's get runs until create is called.
     */
    public DelegateFactory(javax.inject.Provider<TextSource> textProvider, javax.inject.Provider<ArraySource> arrayProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<AntimeridianSource> antimeridianProvider, javax.inject.Provider<ProjectionSource> projectionProvider, javax.inject.Provider<GestureSource> gestureProvider, javax.inject.Provider<WireTypeSource> wireTypeProvider, javax.inject.Provider<PropertySource> propertyProvider, javax.inject.Provider<MotionEventCompat> motionEventProvider) {
        this.textProvider = textProvider;
        this.arrayProvider = arrayProvider;
        this.exceptionProvider = exceptionProvider;
        this.antimeridianProvider = antimeridianProvider;
        this.projectionProvider = projectionProvider;
        this.gestureProvider = gestureProvider;
        this.wireTypeProvider = wireTypeProvider;
        this.propertyProvider = propertyProvider;
        this.motionEventProvider = motionEventProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter order. It only wraps the
     * providers and never calls get on them.
     */
    public static DelegateFactory of(javax.inject.Provider<TextSource> textProvider, javax.inject.Provider<ArraySource> arrayProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<AntimeridianSource> antimeridianProvider, javax.inject.Provider<ProjectionSource> projectionProvider, javax.inject.Provider<GestureSource> gestureProvider, javax.inject.Provider<WireTypeSource> wireTypeProvider, javax.inject.Provider<PropertySource> propertyProvider, javax.inject.Provider<MotionEventCompat> motionEventProvider) {
        int i = 2 % 2;
        DelegateFactory delegateFactory = new DelegateFactory(textProvider, arrayProvider, exceptionProvider, antimeridianProvider, projectionProvider, gestureProvider, wireTypeProvider, propertyProvider, motionEventProvider);
        int i1 = touchSlop + 5;
        touchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return delegateFactory;
    }

    /**
     * Builds one controller straight from already resolved values. They are passed to the
     * constructor in the order text, array, exception, antimeridian, projection, gesture, wire
     * type, property, motion event.
     */
    public static DelegateController of(TextSource text, ArraySource array, UnityException exception, AntimeridianSource antimeridian, ProjectionSource projection, GestureSource gesture, WireTypeSource wireType, PropertySource property, MotionEventCompat motionEvent) {
        int i = 2 % 2;
        DelegateController delegateController = new DelegateController(text, array, exception, antimeridian, projection, gesture, wireType, property, motionEvent);
        int i1 = touchState + 81;
        touchSlop = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return delegateController;
    }

    /**
     * Resolves each provider once per call, left to right in constructor order. A provider that
     * makes new objects therefore yields a fresh set of dependencies for every controller.
     */
    public DelegateController create() {
        int i = 2 % 2;
        int i1 = touchState + 93;
        touchSlop = i1 % 128;
        int i2 = i1 % 2;
        DelegateController delegateController = of(this.textProvider.get(), this.arrayProvider.get(), this.exceptionProvider.get(), this.antimeridianProvider.get(), this.projectionProvider.get(), this.gestureProvider.get(), this.wireTypeProvider.get(), this.propertyProvider.get(), this.motionEventProvider.get());
        int i3 = touchState + 49;
        touchSlop = i3 % 128;
        int i4 = i3 % 2;
        return delegateController;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = touchSlop + 85;
        touchState = i1 % 128;
        int i2 = i1 % 2;
        DelegateController create = create();
        int i3 = touchState + 39;
        touchSlop = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
