/*
 * Supplies a PagerSnapHelper, so a RecyclerView using it settles on one item per fling.
 */
package o

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

public class PagerSnapHelperFactory @InjectConstructor constructor() : SnapHelperProvider() {
    override fun createSnapHelper(): SnapHelper {
        return PagerSnapHelper()
    }
}
