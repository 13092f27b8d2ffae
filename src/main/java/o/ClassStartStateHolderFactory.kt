/*
 * Supplies new ClassStartStateHolder objects for injection from one shared factory that holds no
 * state.
 */
package o

class ClassStartStateHolderFactory : dagger.internal.Factory<Any> {
    fun provideInstance(): ClassStartStateHolder = newInstance()

    override fun get(): ClassStartStateHolder = provideInstance()

    companion object {
        // Always returns the same factory from InstanceHolder, yet each get() builds a fresh
        // holder.
        @JvmStatic
        fun create(): ClassStartStateHolderFactory = InstanceHolder.instance

        @JvmStatic
        fun newInstance(): ClassStartStateHolder = ClassStartStateHolder()
    }

    private object InstanceHolder {
        val instance = ClassStartStateHolderFactory()
    }
}
