/*
 * Holds one shared MessageEncoder built from EncoderConfigs.CONFIG and exposes it through a static
 * encode helper; the private constructor allows subclasses only inside this class.
 */
package o;

public abstract class InputConnectionCompatExternalSyntheticLambda1 {
    private static final MessageEncoder CODEC = MessageEncoder.builder()
            .withConfig(EncoderConfigs.CONFIG)
            .build();

    private InputConnectionCompatExternalSyntheticLambda1() {
    }

    public static byte[] encode(Object obj) {
        return CODEC.encode(obj);
    }

    public abstract RepsAndWeightsButtonView getRepsAndWeightsButtonView();
}
