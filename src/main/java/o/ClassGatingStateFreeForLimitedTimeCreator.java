/*
 * Callback whose accept forwards the received value, together with the effectiveness and target
 * fixed at construction, to a static handler on
 * PointAnnotationManagerspecialinlinedsilentUnwrap22wmTypeUtilsKtWhenMappings$findIgnoreUnknownProperties.
 */
package o;

public final class ClassGatingStateFreeForLimitedTimeCreator implements AntTxMesg {
    // Call counters, kept modulo 128.
    private static int sequence = 1;
    private static int lastSequence;
    public final setRightTorqueEffectiveness effectiveness;
    public final PointAnnotationManagerspecialinlinedsilentUnwrap22wmTypeUtilsKtWhenMappings target;

    public ClassGatingStateFreeForLimitedTimeCreator(setRightTorqueEffectiveness effectiveness, PointAnnotationManagerspecialinlinedsilentUnwrap22wmTypeUtilsKtWhenMappings target) {
        this.effectiveness = effectiveness;
        this.target = target;
    }

    @Override
    public final void accept(getSdfextension_style_release recoverableException) {
        int zero = 2 % 2;
        // From lastSequence 0 this sets sequence to 13 and then lastSequence to 32; both counters
        // are static, so every instance shares them.
        int next = lastSequence + 13;
        sequence = next % 128;
        int parity = next % 2;
        PointAnnotationManagerspecialinlinedsilentUnwrap22wmTypeUtilsKtWhenMappings$findIgnoreUnknownProperties.accessgetALLcp(effectiveness, target, recoverableException);
        int after = sequence + 19;
        lastSequence = after % 128;
        int afterParity = after % 2;
    }
}
