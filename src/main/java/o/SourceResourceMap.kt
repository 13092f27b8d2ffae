/*
 * Exposes a view's attribute source resource map as an Int-to-Int map.
 */
package o

import android.view.View

object SourceResourceMap {
    fun sourceResourceMap(view: View): Map<Int, Int> {
        return view.attributeSourceResourceMap
    }
}
