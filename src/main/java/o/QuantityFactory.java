/*
 * Builds QuantityModel objects from three injected providers. Either the constructor or create
 * stores providers for a LengthConfig, a SelectionConfig and a CircularRevealFrameLayout. Both get
 * and provide fetch one value from each provider and pass them, in that order, to the static
 * newQuantity, which calls the QuantityModel constructor. Nothing is cached, so each provide call
 * queries all three providers and constructs a new model.
 */
package o;

public final class QuantityFactory implements ObjectProvider {
    private static int first = 1;
    private static int second;
    private final javax.inject.Provider<LengthConfig> lengthProvider;
    /**
     * Supplies the SelectionConfig that becomes the model's second constructor argument.
     */
    private final javax.inject.Provider<SelectionConfig> requiredProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = first + 81;
        second = i2 % 128;
        int i3 = i2 % 2;
        QuantityModel provide = provide();
        if (i3 != 0) {
            int i4 = 35 / 0;
        }
        return provide;
    }

    public QuantityFactory(javax.inject.Provider<LengthConfig> provider, javax.inject.Provider<SelectionConfig> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3) {
        this.lengthProvider = provider;
        this.requiredProvider = provider2;
        this.layoutProvider = provider3;
    }

    public QuantityModel provide() {
        int i = 2 % 2;
        int i2 = first + 33;
        second = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so the providers are queried as length, then
        // selection, then layout. If one throws, the later ones are not queried and no model is
        // built.
        QuantityModel newQuantity = newQuantity(this.lengthProvider.get(), this.requiredProvider.get(), this.layoutProvider.get());
        int i4 = first + 51;
        second = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 79 / 0;
        }
        return newQuantity;
    }

    public static QuantityFactory create(javax.inject.Provider<LengthConfig> provider, javax.inject.Provider<SelectionConfig> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3) {
        int i = 2 % 2;
        QuantityFactory quantityFactory = new QuantityFactory(provider, provider2, provider3);
        int i2 = second + 3;
        first = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return quantityFactory;
    }

    public static QuantityModel newQuantity(LengthConfig lengthConfig, SelectionConfig selectionConfig, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        // Can be called directly with ready values, bypassing the providers; the arguments reach
        // the constructor in the order given.
        QuantityModel quantity = new QuantityModel(lengthConfig, selectionConfig, circularRevealFrameLayout);
        int i2 = first + 67;
        second = i2 % 128;
        int i3 = i2 % 2;
        return quantity;
    }
}
