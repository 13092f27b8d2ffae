package o;

/**
 * Builds EncodedArray instances from nine injected dependencies. No built instance is kept between
 * calls.
 */
public final class EncodedArrayFactory implements dagger.internal.Factory {
    private static int touchState;
    private static int touchSlop = 1;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<PropertyDelegateSource> propertyDelegateProvider;
    private final javax.inject.Provider<PrimitiveSource> primitiveProvider;
    private final javax.inject.Provider<ConnectionSource> connectionProvider;
    private final javax.inject.Provider<AntimeridianSource> antimeridianProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<LineWidthSource> lineWidthProvider;
    private final javax.inject.Provider<DrawableSource> drawableProvider;

    /**
     * The parameter order differs from the field declaration order. of, newArray and the
     * EncodedArray constructor all use this constructor order, so any reordering must change all
     * of them together. Each parameter has its own type, so the compiler rejects a mismatched
     * position.
     */
    public EncodedArrayFactory(javax.inject.Provider<PrimitiveSource> primitiveProvider, javax.inject.Provider<LineWidthSource> lineWidthProvider, javax.inject.Provider<AntimeridianSource> antimeridianProvider, javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<DrawableSource> drawableProvider, javax.inject.Provider<WebDialogCompanion> companionProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<ConnectionSource> connectionProvider, javax.inject.Provider<PropertyDelegateSource> propertyDelegateProvider) {
        this.primitiveProvider = primitiveProvider;
        this.lineWidthProvider = lineWidthProvider;
        this.antimeridianProvider = antimeridianProvider;
        this.layoutProvider = layoutProvider;
        this.drawableProvider = drawableProvider;
        this.companionProvider = companionProvider;
        this.exceptionProvider = exceptionProvider;
        this.connectionProvider = connectionProvider;
        this.propertyDelegateProvider = propertyDelegateProvider;
    }

    public static EncodedArrayFactory of(javax.inject.Provider<PrimitiveSource> primitiveProvider, javax.inject.Provider<LineWidthSource> lineWidthProvider, javax.inject.Provider<AntimeridianSource> antimeridianProvider, javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<DrawableSource> drawableProvider, javax.inject.Provider<WebDialogCompanion> companionProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<ConnectionSource> connectionProvider, javax.inject.Provider<PropertyDelegateSource> propertyDelegateProvider) {
        int i = 2 % 2;
        EncodedArrayFactory arrayFactory = new EncodedArrayFactory(primitiveProvider, lineWidthProvider, antimeridianProvider, layoutProvider, drawableProvider, companionProvider, exceptionProvider, connectionProvider, propertyDelegateProvider);
        int i1 = touchState + 5;
        touchSlop = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return arrayFactory;
    }

    /**
     * Static path for callers that already hold all nine dependencies and need no providers.
     */
    public static EncodedArray newArray(PrimitiveSource primitive, LineWidthSource lineWidth, AntimeridianSource antimeridian, CircularRevealFrameLayout layout, DrawableSource drawable, WebDialogCompanion companion, UnityException exception, ConnectionSource connection, PropertyDelegateSource propertyDelegate) {
        int i = 2 % 2;
        EncodedArray encodedArray = new EncodedArray(primitive, lineWidth, antimeridian, layout, drawable, companion, exception, connection, propertyDelegate);
        int i1 = touchState + 61;
        touchSlop = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return encodedArray;
    }

    /**
     * Untyped entry point required by ProviderFactory. It returns what create builds.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = touchState + 95;
        touchSlop = i1 % 128;
        int i2 = i1 % 2;
        EncodedArray create = create();
        int i3 = touchState + 33;
        touchSlop = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public EncodedArray create() {
        int i = 2 % 2;
        int i1 = touchState + 83;
        touchSlop = i1 % 128;
        int i2 = i1 % 2;
        // Each provider is asked for one value at call time, in constructor order. No provider is
        // touched before create or get runs.
        EncodedArray newArray = newArray(this.primitiveProvider.get(), this.lineWidthProvider.get(), this.antimeridianProvider.get(), this.layoutProvider.get(), this.drawableProvider.get(), this.companionProvider.get(), this.exceptionProvider.get(), this.connectionProvider.get(), this.propertyDelegateProvider.get());
        int i3 = touchSlop + 3;
        touchState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 75 / 0;
        }
        return newArray;
    }
}
