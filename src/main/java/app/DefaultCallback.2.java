/*
 * Package-private Callback implementation that adds nothing beyond an empty constructor.
 */
package app;

final class DefaultCallback implements Callback {
  DefaultCallback() {
  }
}
