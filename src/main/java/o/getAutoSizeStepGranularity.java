/*
 * Mutable holder for a single Object, read with getValue and replaced with setValue; null is not
 * rejected.
 */
package o;

public final class getAutoSizeStepGranularity {
  private Object value;
  
  public getAutoSizeStepGranularity(Object value) {
    this.value = value;
  }
  
  public final void setValue(Object value) {
    this.value = value;
  }
  
  public final Object getValue() {
    return this.value;
  }
}
