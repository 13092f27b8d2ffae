/*
 * Message class built on setIsIndicator, in the shape of a protobuf-lite message. A shared default
 * instance is registered when the class loads, and dispatch answers numbered requests. Depending
 * on the number, it returns initialization status, schema info, a fresh setBean, a
 * PredefinedEnhancementInfoKtPREDEFINED_FUNCTION_ENHANCEMENT_INFO_BY_SIGNATURE11101, or the
 * default instance.
 */
package o;

public final class setBean extends setIsIndicator {
    static final setBean DEFAULT_INSTANCE = new setBean();
    private int flags;
    private setSymbolZElevate schema;
    private ProtobufList unknownFieldsA;
    private ProtobufList unknownFieldsB;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here, once at class load.
        setIsIndicator.registerDefaultInstance(setBean.class, DEFAULT_INSTANCE);
    }

    private setBean() {
        // Both lists start as emptyProtobufList() rather than null.
        this.unknownFieldsA = emptyProtobufList();
        this.unknownFieldsB = emptyProtobufList();
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object argument, Object otherArgument) {
        // The request code is shifted down by one. Code 1 reaches case 0 and returns byte 1, and
        // code 6 reaches case 5 and returns DEFAULT_INSTANCE; any other code falls through to
        // null.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The class objects randomOrNull_GBYM_sE and
                // PipelineDraweeControllerBuilderSupplier travel inside this array to
                // newMessageInfo together with DEFAULT_INSTANCE.
                Object[] objects = {"", "", randomOrNull_GBYM_sE.class, "",
                        PipelineDraweeControllerBuilderSupplier.class, ""};
                return newMessageInfo(setBean.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new setBean();
            }
            case 4: {
                return new PredefinedEnhancementInfoKtPREDEFINED_FUNCTION_ENHANCEMENT_INFO_BY_SIGNATURE11101(null);
            }
            case 5: {
                return setBean.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
