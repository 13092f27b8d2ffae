/*
 * Supplies DrawerController instances through the ObjectFactory interface. get delegates to
 * createController, which pulls a ResourceProvider from the injected Provider on every call and
 * hands it to newInstance.
 */
package o

import javax.inject.Provider

class DrawerControllerFactory(private val resourcesProvider: Provider<ResourceProvider>) : ObjectFactory<Any> {
  override fun get(): Any = createController()

  fun createController(): DrawerController = newInstance(resourcesProvider.get())

  companion object {
    @JvmStatic
    fun create(resourcesProvider: Provider<ResourceProvider>): DrawerControllerFactory =
      DrawerControllerFactory(resourcesProvider)

    @JvmStatic
    fun newInstance(resources: ResourceProvider): DrawerController = DrawerController(resources)
  }
}
