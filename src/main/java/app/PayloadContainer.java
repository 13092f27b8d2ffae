/*
 * encode converts any object to bytes with one static encoder. That encoder is built once from
 * EncoderConfiguration.CONFIG when the class loads and is shared by every call.
 */
package app;

public abstract class PayloadContainer {
    private static final DataEncoder encoder = DataEncoder.builder().configureWith(EncoderConfiguration.CONFIG).build();

    private PayloadContainer() {
    }

    public static byte[] encode(Object obj) {
        return encoder.encode(obj);
    }

    public abstract Payload getPayload();
}
