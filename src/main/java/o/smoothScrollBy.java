/*
 * Single-method contract that builds a View for the given Activity from a
 * getAdapterPositionInRecyclerView argument.
 */
package o;

import android.app.Activity;
import android.view.View;

public interface smoothScrollBy {
    View createView(Activity activity, getAdapterPositionInRecyclerView getadapterpositioninrecyclerview);
}
