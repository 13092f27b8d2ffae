/*
 * Callback that receives a single long value for each event.
 */
package o;

public interface CaptionsListener {
  void onEvent(long token);
}
