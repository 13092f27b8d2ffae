/*
 * Read-only holder of a flag and a component name; neither field is assigned within this class.
 */
package o;

import android.content.ComponentName;

public final class ComponentFlag implements FlagHolder {
  private boolean number;
  
  private ComponentName position;
  
  @Override
  public boolean isSet() {
    return number;
  }
  
  public final ComponentName getComponentName() {
    return position;
  }
}
