/*
 * Builds a Shape from five injected providers, either through get, then createShape(), then the
 * static createShape, or statically from ready objects. The two static counters are shared by all
 * instances. Only the instance createShape writes roundCounter, while the other methods write
 * stepCounter, so each method reads the other's latest value. createShape() returns only when its
 * final sum is even, and get returns directly only when its sum is odd.
 */
package o;

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel;

import javax.inject.Provider;

public final class ShapeFactory implements ObjectFactory {
    // Branch counters; the parity of each update decides which path is taken.
    private static int stepCounter = 1;
    private static int roundCounter;

    private final Provider<ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel>> producerProvider;
    private final Provider<ExternalReader> externalProvider;
    private final Provider<TestModeSetter> testModeProvider;
    private final Provider<ValueTypeSerializer> serializerProvider;
    private final Provider<AnyGetterWriter> writerProvider;

    public ShapeFactory(Provider<ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel>> producerProvider, Provider<ExternalReader> externalProvider, Provider<TestModeSetter> testModeProvider, Provider<ValueTypeSerializer> serializerProvider, Provider<AnyGetterWriter> writerProvider) {
        this.producerProvider = producerProvider;
        this.externalProvider = externalProvider;
        this.testModeProvider = testModeProvider;
        this.serializerProvider = serializerProvider;
        this.writerProvider = writerProvider;
    }

    /**
     * Trace from stepCounter 1: roundCounter becomes 70 and the static createShape sets
     * stepCounter to 125. Then 125 + 53 = 178 is even, so the shape is returned and roundCounter
     * ends at 50. An odd sum reaches throw null instead.
     */
    public Shape createShape() {
        try {
            int i = stepCounter + 69;
            roundCounter = i % 128;
            int i2 = i % 2;
            Shape shape = createShape(this.producerProvider.get(), this.externalProvider.get(), this.testModeProvider.get(), this.serializerProvider.get(), this.writerProvider.get());
            int i3 = stepCounter + 53;
            roundCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return shape;
            }
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        try {
            int i = roundCounter + 65;
            stepCounter = i % 128;
            int i2 = i % 2;
            try {
                Shape createShape = createShape();
                try {
                    // From roundCounter 0, stepCounter was set to 65 and createShape moved
                    // roundCounter to 114. Then 114 + 89 = 203 is odd, so the shape is returned
                    // here. An even sum reaches 1 / 0, which throws ArithmeticException.
                    int i3 = roundCounter + 89;
                    stepCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        return createShape;
                    }
                    int i4 = 1 / 0;
                    return createShape;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    /**
     * setterProvider is stored as writerProvider; the counter update never changes the returned
     * factory.
     */
    public static ShapeFactory create(Provider<ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel>> producerProvider, Provider<ExternalReader> externalProvider, Provider<TestModeSetter> testModeProvider, Provider<ValueTypeSerializer> serializerProvider, Provider<AnyGetterWriter> setterProvider) {
        ShapeFactory shapeFactory = new ShapeFactory(producerProvider, externalProvider, testModeProvider, serializerProvider, setterProvider);
        int i = roundCounter + 35;
        stepCounter = i % 128;
        int i2 = i % 2;
        return shapeFactory;
    }

    /**
     * Reads roundCounter and writes stepCounter, so roundCounter 70 gives stepCounter 125. The
     * shape is returned on either parity.
     */
    public static Shape createShape(ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel> producer, ExternalReader external, TestModeSetter testMode, ValueTypeSerializer serializer, AnyGetterWriter setter) {
        Shape shape = new Shape(producer, external, testMode, serializer, setter);
        int i = roundCounter + 55;
        stepCounter = i % 128;
        int i2 = i % 2;
        return shape;
    }
}
