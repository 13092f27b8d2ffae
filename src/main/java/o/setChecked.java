/*
 * Holds two static methods that take an Applier and do nothing.
 */
package o;

public final class setChecked {
  
  public static void valueOf(Applier<?> processor) {
  }

  
  public static void cancelAll(Applier<?> processor) {
  }
}
