/*
 * Builds the value from its definition once, keeps it in instance, and returns that same value on
 * every later call.
 */
package o

public class SingleValueFactory<T>(definition: ValueDefinition<T>) : ValueFactory<T>(definition) {
    private var instance: T? = null

    override fun create(context: ResolutionContext): T {
        return if (instance == null) super.create(context) else requireValue()
    }

    override fun get(context: ResolutionContext): T {
        // The presence check and the assignment run together inside SyncHelper.runSynchronized,
        // keyed on this factory.
        SyncHelper.runSynchronized(this) {
            if (!hasValue(context)) {
                instance = create(context)
            }
        }

        return requireValue()
    }

    override fun hasValue(context: ResolutionContext): Boolean {
        return instance != null
    }

    private fun requireValue(): T {
        // A null instance means nothing is cached yet, so a created null value also ends here.
        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
