/*
 * Supplies LoginHandler objects through ObjectFactory, building a new handler on each get() while
 * reusing one lazily created factory.
 */
package o

class LoginProvider : ObjectFactory<LoginHandler> {
    override fun get(): LoginHandler = newInstance()

    // Holds the shared factory instance.
    private object InstanceHolder {
        val INSTANCE = LoginProvider()
    }

    companion object {
        @JvmStatic
        fun create(): LoginProvider = InstanceHolder.INSTANCE

        @JvmStatic
        fun newInstance(): LoginHandler = LoginHandler()
    }
}
