/*
 * Message class whose shared default instance is registered in the static block. handleOperation
 * dispatches on an operation code to return a marker byte, message info, a new instance, a
 * MovementGroupDescriptionModal or the default instance.
 */
package o;

public final class ProducerDetails extends ProtoLiteMessage {
    private ProtoList metadata;
    private int bits3;
    private int bits2;
    private int bits1;
    private int bits4;
    static final ProducerDetails DEFAULT_INSTANCE = new ProducerDetails();

    static {
        ProtoLiteMessage.registerDefaultInstance(ProducerDetails.class, DEFAULT_INSTANCE);
    }

    private ProducerDetails() {
        this.metadata = emptyList();
    }

    @Override
    protected final Object handleOperation(int operation, Object first, Object second) {
        // The code is shifted down by one: 1 returns byte 1, 3 builds message info from the
        // default instance, 4 a fresh ProducerDetails, 5 a MovementGroupDescriptionModal and 6 the
        // default instance; 2 and every other code return null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new MovementGroupDescriptionModal(null);
                    }
                    if (index == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new ProducerDetails();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", BackgroundLayerCompanion.class});
        }
        return (byte) 1;
    }
}
