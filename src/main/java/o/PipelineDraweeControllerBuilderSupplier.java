/*
 * Defines a type with one shared INSTANCE, created and registered with setIsIndicator when the
 * class loads. Its ProtoBufTypeBuilder override maps integer operation codes to a constant byte, a
 * findIgnoreUnknownProperties result, a new instance, a new builder or the shared instance.
 */
package o;

public final class PipelineDraweeControllerBuilderSupplier extends setIsIndicator {
    static final PipelineDraweeControllerBuilderSupplier INSTANCE;

    private int bitField0;
    private int enumValue;
    private int intValue;
    private setOnEndAction endAction;

    static {
        INSTANCE = new PipelineDraweeControllerBuilderSupplier();
        // Registration runs after INSTANCE is assigned, so the base class receives a non-null
        // object.
        setIsIndicator.setIconSize(PipelineDraweeControllerBuilderSupplier.class, INSTANCE);
    }

    private PipelineDraweeControllerBuilderSupplier() {
    }
    @Override
    protected final Object ProtoBufTypeBuilder(int methodToInvoke, Object arg1, Object arg2) {
        // Dispatches on the requested operation.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object[] objects = {"", "", pollFirstEntry.findIgnoreUnknownProperties(), "", ""};
                return findIgnoreUnknownProperties(INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new PipelineDraweeControllerBuilderSupplier();
            }
            case 4: {
                getMeasurementType builder = new getMeasurementType(null);

                return builder;
            }
            case 5:
                return INSTANCE;
            default:
                return null;
        }

    }
}
