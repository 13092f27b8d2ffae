package o;

public final class setChecked {
  
  public static void valueOf(setCheckable<?> processor) {
  }

  
  public static void cancelAll(setCheckable<?> processor) {
  }
}
