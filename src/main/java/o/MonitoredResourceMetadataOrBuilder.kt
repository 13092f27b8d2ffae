/*
 * Holds an optional component name and string name, exposed only through read accessors; both
 * start null.
 */
package o

import android.content.ComponentName

class MonitoredResourceMetadataOrBuilder : obtainDisplayDensity {
    private var component: ComponentName? = null

    private var stringName: String? = null

    fun componentName(): ComponentName? = component

    fun setIconSize(): String? = stringName
}
