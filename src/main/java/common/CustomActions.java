/*
 * A contract for exposing a list of CustomAction items and a separate count.
 */
package common;

import o.CustomAction;
import java.util.List;

public interface CustomActions {
    List<CustomAction> getActions();

    int getActionCount();
}
