/*
 * Declares one operation that maps a setIsolateViewTypes list to another list or null.
 */
package o

interface SchemaAware {
    /**
     * The String-to-Int map may be null.
     */
    fun INotificationSideChannel(inputs: List<setIsolateViewTypes<*>>, entitlementLists: Map<String, Int>?):
        List<setIsolateViewTypes<*>>?
}
