/*
 * A MetricsRecord whose value comes from calling the stored Callable on each resolveValue and
 * casting the result to String. Any exception from the call is rethrown wrapped in a
 * RuntimeException.
 */
package o;

import java.util.concurrent.Callable;

final class MetricsHelper extends MetricsRecord {
  private final Callable callable;

  MetricsHelper(Callable callable, MetricsSource source) {
    super(false, 1, 5, null, null, null);
    this.callable = callable;
  }

  @Override
  final String resolveValue() {
    try {
      return (String)this.callable.call();
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    } 
  }
}
