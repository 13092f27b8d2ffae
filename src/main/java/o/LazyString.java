/*
 * Defers producing a string until resolve runs. Each call to resolve calls the stored Callable
 * again and casts its result to String.
 */
package o;

import java.util.concurrent.Callable;

final class LazyString extends AbstractConfig {
  private final Callable callable;

  LazyString(Callable callable, Options options) {
    super(false, 1, 5, null, null, null);
    this.callable = callable;
  }

  @Override
  final String resolve() {
    try {
      return (String)this.callable.call();
    } catch (Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }
}
