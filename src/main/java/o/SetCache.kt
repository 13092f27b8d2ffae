/*
 * Exposes, read-only, a LocalValue created from a factory lambda yielding null.
 */
package o

object SetCache {
    private val descriptions: LocalValue<Set<CollapseDescription>?> = MenuAdapter.INotificationSideChannel { null }

    val cached: LocalValue<Set<CollapseDescription>?>
        get() = this.descriptions
}
