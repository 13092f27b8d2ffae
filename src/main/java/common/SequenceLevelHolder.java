/*
 * Immutable pairing of a CallSequence with a CallLevel over the same request and response types,
 * created only through the static factory because the constructor is private.
 */
package common;

public final class SequenceLevelHolder<ReqT, RespT> {
    private final CallLevel<ReqT, RespT> level;
    private final CallSequence<ReqT, RespT> sequence;

    private SequenceLevelHolder(CallSequence<ReqT, RespT> sequence, CallLevel<ReqT, RespT> level) {
        this.sequence = sequence;
        this.level = level;
    }

    public static <ReqT, RespT> SequenceLevelHolder<ReqT, RespT> of(CallSequence<ReqT, RespT> sequence, CallLevel<ReqT, RespT> level) {
        return new SequenceLevelHolder<>(sequence, level);
    }

    public CallSequence<ReqT, RespT> getSequence() {
        return this.sequence;
    }
}
