/*
 * Connects a menu item listener to the in-progress program screen: each menu item event is
 * forwarded, with the stored fragment delegate and callback, to a static handler on
 * InProgressProgramFragmentDelegateMobile.
 */
package app;

import android.view.MenuItem;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragmentDelegateMobile;

public final class MenuItemDelegate implements MenuOptions.ItemListener {
    public final InProgressProgramFragmentDelegateMobile fragment;
    public final ExternalTypeHandler$Builder callback;

    public MenuItemDelegate(InProgressProgramFragmentDelegateMobile fragment, ExternalTypeHandler$Builder callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final boolean values(MenuItem item) {
        // The boolean result comes straight from the static handler, so the listener reports
        // whatever that handler decides.
        return InProgressProgramFragmentDelegateMobile.valueOf(fragment, callback, item);
    }
}
