/*
 * A ComponentSource whose getter returns a private field initialized to null.
 */
package o

import android.content.ComponentName

class ComponentSourceImpl : ComponentSource {
    private val componentName: ComponentName? = null

    val component: ComponentName?
        get() = componentName
}
