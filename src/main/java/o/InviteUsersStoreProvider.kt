/*
 * A Dagger factory for InviteUsersStore; the factory itself is one shared instance, but get,
 * provide and create each build a new store.
 */
package o

class InviteUsersStoreProvider : dagger.internal.Factory<InviteUsersStore> {
    override fun get(): InviteUsersStore = provide()

    fun provide(): InviteUsersStore = create()

    companion object {
        @JvmStatic
        fun instance(): InviteUsersStoreProvider = InstanceHolder.INSTANCE

        @JvmStatic
        fun create() = InviteUsersStore()
    }

    // Holds the single shared provider instance.
    private object InstanceHolder {
        val INSTANCE = InviteUsersStoreProvider()
    }
}
