/*
 * Declares a self-describing listener notified with before and after listener lists.
 */
package o;

import java.util.List;

public interface ChangeListener {
    String describe();

    void onChanged(List<ChangeListener> before, List<ChangeListener> after);
}
