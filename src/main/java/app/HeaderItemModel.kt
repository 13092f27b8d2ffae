/*
 * Item model whose default layout is the shared CommonR header layout.
 */
package app

import android.view.View

class HeaderItemModel : ItemModel<View>(1L) {
    override fun defaultLayout(): Int {
        return CommonR.layout.header
    }
}
