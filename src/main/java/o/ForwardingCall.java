/*
 * Passes request, cancel, halfClose and isReady straight to the call returned by delegate, which
 * subclasses supply, and toString names that delegate.
 */
package o;

/**
 * A call that forwards its operations to a delegate call.
 */
abstract class ForwardingCall<ReqT, RespT> extends ForwardingCallBase<ReqT, RespT> {
  @Override
  public void request(int numMessages) {
    delegate().request(numMessages);
  }

  @Override
  public void cancel(String message, Throwable cause) {
    delegate().cancel(message, cause);
  }

  @Override
  public void halfClose() {
    delegate().halfClose();
  }

  @Override
  public boolean isReady() {
    return delegate().isReady();
  }

  /**
   * Called again on every forwarded operation, so it must return a non-null call each time.
   */
  protected abstract ForwardingCallBase<?, ?> delegate();

  @Override
  public String toString() {
    return ObjectStrings.toStringHelper(this)
        .add("delegate", delegate())
        .toString();
  }
}
