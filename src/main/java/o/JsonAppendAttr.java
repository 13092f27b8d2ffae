/*
 * Interface with one method that returns a List of Android View objects.
 */
package o;

import android.view.View;

public interface JsonAppendAttr {
    java.util.List<View> getViews();
}
