/*
 * ThreadLocal whose initial value on each thread is the Long 0, so a thread's first get returns
 * 0L.
 */
package o;

public final class ModifySubscriptionResponse$RequestStatus extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    return 0L;
  }
}
