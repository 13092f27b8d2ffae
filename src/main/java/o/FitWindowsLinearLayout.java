/*
 * Iterable whose iterators all come from setGravity.setIconSize().
 */
package o;

import java.util.Iterator;

final class FitWindowsLinearLayout implements java.lang.Iterable {
    @Override
    public final Iterator iterator() {
        return setGravity.setIconSize();
    }
}
