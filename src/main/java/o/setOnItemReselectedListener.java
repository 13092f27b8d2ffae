/*
 * Message-style class with four int bit fields, a timestamp, an extensions collection and a list;
 * at class load it creates PARSER first, then builds and registers DEFAULT_INSTANCE with
 * setIsIndicator.setIconSize. The inherited ProtoBufTypeBuilder hook hands out instances and the
 * field table.
 */
package o;

public final class setOnItemReselectedListener extends setIsIndicator {
    static final setOnItemReselectedListener DEFAULT_INSTANCE;
    private static final getPostId PARSER;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    /**
     * Both collections come from inherited calls made while each instance is constructed, so every
     * instance starts with its own.
     */
    private constructorDesc extensions_ = getPurchaseDetailsMap();
    private long timestamp_;
    private ProtobufList unknownFields_ = getCertificatePinner();

    static {
        PARSER = new indexOf();
        setOnItemReselectedListener instance = new setOnItemReselectedListener();
        DEFAULT_INSTANCE = instance;
        setIsIndicator.setIconSize(setOnItemReselectedListener.class, instance);
    }

    private setOnItemReselectedListener() {
    }

    @Override // o.setIsIndicator
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Codes are shifted by one: 1 gives byte 1, 3 the field table, 4 a new instance, 5 a new
        // rasterHueRotateTransition, 6 DEFAULT_INSTANCE, and 2 or any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new setOnItemReselectedListener();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new rasterHueRotateTransition(null);
        }
        Object[] objArr = {"", "", getDisconnectDrawableResId.findIgnoreUnknownProperties(), "", VideoUploaderUploadWorkItemBase2.accessgetALLcp(), "", getIconTranslateAnchorAsExpression.setIconSize(), "", getSignatureByteArrayLength.ProtoBufTypeBuilder(), "", ReceiveChannelDefaultImpls.class, ""};
        return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", objArr);
    }
}
