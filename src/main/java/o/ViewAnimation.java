/*
 * Declares a contract for animating a given View type in and out.
 */
package o;

import android.view.View;

public abstract interface ViewAnimation<T extends View> {
  void animateIn(T view);

  void animateOut(T view);
}
