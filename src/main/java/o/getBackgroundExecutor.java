/*
 * Boolean value that may be unset, as a subclass of onReceivedHttpError that round-trips through
 * an Android Bundle. cancelAll() writes the int 3 under the key valueOf along with the hasValue
 * and value flags. CREATOR reads them back through fromBundle(), which checks that int first.
 * equals and hashCode both use hasValue and value.
 */
package o;

import android.os.Bundle;

@Deprecated
public final class getBackgroundExecutor extends onReceivedHttpError {
  /**
   * The unset form keeps value false, so any two unset instances are equal.
   */
  public getBackgroundExecutor() {
    this.hasValue = false;
    this.value = false;
  }
  
  public getBackgroundExecutor(boolean value) {
    this.hasValue = true;
    this.value = value;
  }
  
  @Override
  public int hashCode() {
    return AntPlusGenericControllableDevicePcc$2.cancelAll(this.hasValue, this.value);
  }
  
  @Override
  public boolean equals(Object other) {
    boolean isSameType = other instanceof getBackgroundExecutor;
    boolean result = false;
    if (!isSameType)
      return false; 
    getBackgroundExecutor executor = (getBackgroundExecutor)other;
    if (this.value == executor.value && this.hasValue == executor.hasValue)
      result = true; 
    return result;
  }
  
  @Override
  public Bundle cancelAll() {
    Bundle bundle = new Bundle();
    bundle.putInt(valueOf, 3);
    bundle.putBoolean(HAS_VALUE_KEY, this.hasValue);
    bundle.putBoolean(VALUE_KEY, this.value);
    return bundle;
  }
  
  private static final String HAS_VALUE_KEY = BundleKeys.asBinder(1);
  
  private static final String VALUE_KEY = BundleKeys.asBinder(2);
  
  public static final SlidingPaneLayout$LayoutParams.cancel<getBackgroundExecutor> CREATOR = (bundle -> fromBundle(bundle));
  
  private final boolean hasValue;
  
  private final boolean value;
  
  /**
   * value is read only when the stored hasValue is true, so a bundle without hasValue always
   * yields the unset form, even if it holds a value entry.
   */
  private static getBackgroundExecutor fromBundle(Bundle bundle) {
    boolean flag;
    int type = bundle.getInt(valueOf, -1);
    boolean defaultValue = false;
    if (type == 3) {
      flag = true;
    } else {
      flag = false;
    } 
    // flag is true only when the valueOf entry is 3. A missing entry reads as -1 and gives false.
    ArgChecks.cancel(flag);
    boolean storedHasValue = bundle.getBoolean(HAS_VALUE_KEY, false);
    flag = defaultValue;
    if (storedHasValue)
      flag = bundle.getBoolean(VALUE_KEY, false); 
    return storedHasValue ? new getBackgroundExecutor(flag) : new getBackgroundExecutor();
  }
}
