/*
 * Base RecyclerView decoration whose subclasses take a spacing dimension through applySpacing.
 */
package o

import androidx.recyclerview.widget.RecyclerView

abstract class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    abstract fun applySpacing(dimen: Int)
}
