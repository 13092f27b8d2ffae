/*
 * Declares a callback interface whose single method takes no arguments and returns nothing.
 */
package o;

public interface SideChannelCallback {
  void onSideChannel();
}
