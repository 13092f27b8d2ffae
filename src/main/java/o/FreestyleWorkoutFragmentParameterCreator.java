/*
 * Extends InputTarget with key-down and key-up handlers that each return a boolean.
 */
package o;

import android.view.KeyEvent;

public interface FreestyleWorkoutFragmentParameterCreator extends InputTarget {
  boolean handleKeyDown(KeyEvent event);

  boolean handleKeyUp(KeyEvent event);
}
