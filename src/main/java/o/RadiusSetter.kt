/*
 * A parent-data modifier node that writes its current radius and enabled flag into the layout's
 * parent data.
 */
package o

class RadiusSetter(private var radius: Float, private var enabled: Boolean) : androidx.compose.ui.Modifier.Node(), ParentDataProvider {
    override fun provideParentData(scope: ParentDataScope, parentData: Any?) = bind(scope, parentData)

    fun setRadius(f: Float) {
        radius = f
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun bind(scope: ParentDataScope, parentData: Any?): ResultWrapper {
        // An existing ResultWrapper is updated in place and returned, so any other values it
        // carries stay. A null or other-typed parentData is replaced by a new ResultWrapper.
        val data = parentData as? ResultWrapper ?: ResultWrapper()
        data.radius = radius
        data.enabled = enabled
        return data
    }

}
