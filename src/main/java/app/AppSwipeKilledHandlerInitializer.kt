/*
 * Hands a lazily provided AppSwipeKilledHandler to the AppInitializer base and gives it a fixed
 * name.
 */
package app

import dagger.Lazy

class AppSwipeKilledHandlerInitializer @InjectConstructor constructor(
    extrasList: Lazy<AppSwipeKilledHandler>
) : AppInitializer<AppSwipeKilledHandler>(extrasList) {
    override val name: String = "AppSwipeKilledHandlerInitializer"
}
