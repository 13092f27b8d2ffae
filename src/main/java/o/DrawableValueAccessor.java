/*
 * Static helpers that read and write a ValueHolder's value, either as a generic object or as a
 * long.
 */
package o;

public final class DrawableValueAccessor {

  public static void setValueFromObject(ValueHolder downloadoptions, Object obj) {
    // Accepts any Number and stores its long value, so a Double of 2.9 is stored as 2; a
    // non-Number throws ClassCastException and null throws NullPointerException.
    downloadoptions.assignValue(((Number) obj).longValue());
  }

  public static Object getValue(ValueHolder downloadoptions) {
    return downloadoptions.getValue();
  }

  public static Long getLongValue(ValueHolder downloadoptions) {
    return downloadoptions.getLongValue();
  }

  public static void setLongValue(ValueHolder downloadoptions, long j) {
    downloadoptions.setLongValue(j);
  }

}
