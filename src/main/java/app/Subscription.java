/*
 * Handle with two calls: request, which takes a long count, and cancel, which takes nothing.
 */
package app;

public interface Subscription {
  void request(long n);
  void cancel();
}
