/*
 * Callback that receives a single long value through onValue.
 */
package o;

public interface LongValueCallback {
  void onValue(long value);
}
