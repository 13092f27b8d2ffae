/*
 * Makes ProvidedInstance objects. create() always returns the one factory held by InstanceHolder,
 * and each get() or provide() call on it builds a new ProvidedInstance through newInstance().
 */
package app

class ProvidedInstanceFactory : InstanceFactory<ProvidedInstance> {

  override fun get(): ProvidedInstance = provide()

  fun provide(): ProvidedInstance = newInstance()

  companion object {

    @JvmStatic
    fun create(): ProvidedInstanceFactory = InstanceHolder.instance()

    @JvmStatic
    fun newInstance(): ProvidedInstance = ProvidedInstance()
  }

  // Holds the shared factory returned by create().
  internal object InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed.
     */
    private val factory = ProvidedInstanceFactory()

    internal fun instance(): ProvidedInstanceFactory {
      return ProvidedInstanceFactory.InstanceHolder.factory
    }
  }
}
