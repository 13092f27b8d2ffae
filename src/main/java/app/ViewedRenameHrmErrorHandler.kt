/*
 * Event handler that copies the source's properties into its own once, at construction.
 */
package app

class ViewedRenameHrmErrorHandler(private val source: PropertySource) : BaseEventHandler() {
    override val name: String
        get() = "Viewed Rename HRM Error"

    init {
        properties.putAll(source.properties)
    }
}
