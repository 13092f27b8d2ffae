/*
 * Builds a new ScaleTypeProperty on each get(). get() calls createProperty(), which takes a fresh
 * ScaleTypeDescriptor from the injected javax.inject.Provider and passes it to the static
 * newProperty(), which does the construction. The static create() wraps a descriptor provider in a
 * new factory.
 */
package shared;

public final class ImageScaleTypeFactory implements InstanceProvider
{
    // Counters updated on each call; their values are not used otherwise.
    private static int sStateA;
    private static int sStateB;
    /**
     * This provider is asked once per createProperty call and nothing is cached, so each property
     * gets whatever descriptor the provider gives at that moment.
     */
    private final javax.inject.Provider<ScaleTypeDescriptor> descriptorProvider;
    
    static {
        ImageScaleTypeFactory.sStateA = 0;
        ImageScaleTypeFactory.sStateB = 1;
    }
    
    public ImageScaleTypeFactory(final javax.inject.Provider<ScaleTypeDescriptor> descriptorProvider) {
        this.descriptorProvider = descriptorProvider;
    }
    
    public static ImageScaleTypeFactory create(final javax.inject.Provider<ScaleTypeDescriptor> provider) {
        final int sStateB = 2 % 2;
        final ImageScaleTypeFactory imageScaleTypeFactory = new ImageScaleTypeFactory(provider);
        final int sStateA = ImageScaleTypeFactory.sStateB + 61;
        ImageScaleTypeFactory.sStateA = sStateA % 128;
        if (sStateA % 2 != 0) {
            final int i = 88 / 0;
        }
        return imageScaleTypeFactory;
    }
    
    /**
     * Takes an existing descriptor directly and does not use any provider.
     */
    public static ScaleTypeProperty newProperty(final ScaleTypeDescriptor descriptor) {
        final int sStateB = 2 % 2;
        final ScaleTypeProperty property = new ScaleTypeProperty(descriptor);
        final int sStateA = ImageScaleTypeFactory.sStateB + 5;
        ImageScaleTypeFactory.sStateA = sStateA % 128;
        if (sStateA % 2 != 0) {
            throw null;
        }
        return property;
    }
    
    public ScaleTypeProperty createProperty() {
        final int sStateB = 2 % 2;
        final int sStateA = ImageScaleTypeFactory.sStateA + 79;
        ImageScaleTypeFactory.sStateB = sStateA % 128;
        final int i = sStateA % 2;
        // The descriptor is fetched before the property is built, so the property is only made
        // after the provider's get() returns.
        final ScaleTypeProperty property = newProperty(this.descriptorProvider.get());
        final int sStateB2 = ImageScaleTypeFactory.sStateA + 15;
        ImageScaleTypeFactory.sStateB = sStateB2 % 128;
        final int j = sStateB2 % 2;
        return property;
    }
    
    @Override
    public Object get() {
        final int sStateB = 2 % 2;
        final int sStateA = ImageScaleTypeFactory.sStateA + 99;
        ImageScaleTypeFactory.sStateB = sStateA % 128;
        final int i = sStateA % 2;
        final ScaleTypeProperty property = this.createProperty();
        final int sStateB2 = ImageScaleTypeFactory.sStateA + 47;
        ImageScaleTypeFactory.sStateB = sStateB2 % 128;
        if (sStateB2 % 2 == 0) {
            final int j = 49 / 0;
        }
        return property;
    }
}
