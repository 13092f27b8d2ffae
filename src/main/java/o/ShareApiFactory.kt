/*
 * Builds ShareApiImpl on demand: each get() takes a Node from the injected provider and passes it
 * to the ShareApiImpl constructor.
 */
package o

import javax.inject.Provider

class ShareApiFactory(private val nodeProvider: Provider<Node>) :
    Factory<ShareApiImpl> {

    override fun get(): ShareApiImpl =
        createImpl()

    fun createImpl(): ShareApiImpl =
        newInstance(
            nodeProvider.get()
        )

    companion object {
        @JvmStatic
        fun create(nodeProvider: Provider<Node>): ShareApiFactory =
            ShareApiFactory(nodeProvider)

        @JvmStatic
        fun newInstance(node: Node): ShareApiImpl =
            ShareApiImpl(node)
    }
}
