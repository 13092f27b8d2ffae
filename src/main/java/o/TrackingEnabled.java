/*
 * A LocaleProvider extension that adds a no-argument startTracking method.
 */
package o;

public interface TrackingEnabled extends LocaleProvider {
  void startTracking();
}
