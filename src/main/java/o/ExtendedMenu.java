/*
 * Extends Menu and redeclares setGroupDividerEnabled, so implementers must supply it.
 */
package o;

import android.view.Menu;

public interface ExtendedMenu extends Menu {

    @Override
    void setGroupDividerEnabled(boolean enabled);
}
