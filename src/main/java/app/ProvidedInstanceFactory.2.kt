/*
 * Supplies ProvidedInstance objects through a single factory held by a lazily loaded holder
 * object, while every get call builds a fresh instance.
 */
package app

class ProvidedInstanceFactory : InstanceProvider<ProvidedInstance> {
    override fun get(): ProvidedInstance = newInstance()

    companion object {
        @JvmStatic
        fun create(): ProvidedInstanceFactory = InstanceHolder.INSTANCE

        @JvmStatic
        fun newInstance(): ProvidedInstance = ProvidedInstance()
    }

    private object InstanceHolder {
        val INSTANCE = ProvidedInstanceFactory()
    }
}
