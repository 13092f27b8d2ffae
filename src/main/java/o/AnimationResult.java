/*
 * Pairs an end state of type findTypeName<T, V> with an end reason in an immutable holder; the
 * constructor takes the state first, while toString prints the reason first.
 */
package o;

public final class AnimationResult<T, V extends UtfEncodingKt> {
    private final findMapLikeDeserializer endReason;
    private final findTypeName<T, V> endState;

    @Override
    public String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }

    public AnimationResult(findTypeName<T, V> endState, findMapLikeDeserializer endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    public final findTypeName<T, V> getEndState() {
        return this.endState;
    }

    public final findMapLikeDeserializer getEndReason() {
        return this.endReason;
    }
}
