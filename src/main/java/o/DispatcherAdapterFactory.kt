/*
 * Hands out DispatcherAdapter objects through the WithDefaultSchedulers get call, while instance
 * returns one shared factory object.
 */
package o

class DispatcherAdapterFactory : WithDefaultSchedulers<DispatcherAdapter> {

    /**
     * Goes through name and then newName, so each call builds a new adapter.
     */
    override fun get(): DispatcherAdapter = name()

    companion object CompanionObject {
        @JvmStatic
        fun instance(): DispatcherAdapterFactory = InstanceHolder.INSTANCE

        @JvmStatic
        fun newName(): DispatcherAdapter = DispatcherAdapter()
    }

    fun name(): DispatcherAdapter = newName()

    // Lazily holds the shared factory instance.
    private object InstanceHolder {
        val INSTANCE = DispatcherAdapterFactory()
    }
}
