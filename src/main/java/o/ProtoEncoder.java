/*
 * Encodes objects through one shared Encoder built once with the default config. The private
 * constructor means only nested classes could extend it.
 */
package o;

public abstract class ProtoEncoder {

    private static final Encoder encoder =
            Encoder
                .builder()
                .setConfig(
                    Config.DEFAULT)
                .build();

    private ProtoEncoder() {}

    public abstract Message toMessage();

    public static byte[] encode(final Object object) {
        return encoder.encode(object);
    }

}
