/*
 * Static helper that assigns a DrawerDelegate to a PostClassDrawer's delegate property; the class
 * holds no state of its own.
 */
package o

import com.calmevan.inclass.instructed.drawer.bottom.PostClassDrawer

class PostClassDrawerSetter : Visitor<PostClassDrawer> {
    companion object {
        @JvmStatic
        fun setDelegate(drawer: PostClassDrawer, drawerDelegate: DrawerDelegate) {
            drawer.delegate = drawerDelegate
        }
    }
}
