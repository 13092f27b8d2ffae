/*
 * Injectable wrapper that passes window style changes unchanged to WindowStyler.apply.
 */
package app

import android.view.Window

class WindowStyleUpdater @Injectable constructor() {

    fun update(window: Window, enable: Boolean, isDrawerOpen: Boolean) {
        WindowStyler.apply(window, enable, isDrawerOpen)
    }


}
