/*
 * Holds a component name and label, each null until set inside the class.
 */
package common

import android.content.ComponentName

public class ContentTargetInfo : ContentTarget {
    public var component: ComponentName? = null
        private set

    public var label: String? = null
        private set
}
