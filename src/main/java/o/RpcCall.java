package o;

/** A call that can be failed from outside, as RpcTimeoutRunnable does when no response came. */
public interface RpcCall {
    /** Fails the call with the given error; returns false when the call had already finished. */
    boolean failWith(Exception error);
}
