/*
 * Holds one mutable View reference, null until it is assigned.
 */
package o

import android.view.View

class ViewHolderRef @InjectConstructor constructor() {
    var view: View? = null
}
