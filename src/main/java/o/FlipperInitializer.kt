/*
 * Initializer subclass whose only behavior is reporting a fixed name.
 */
package o

class FlipperInitializer @InjectConstructor constructor() : Initializer() {
    private val flipperName: String = "FlipperInitializer"

    override fun name(): String {
        return flipperName
    }
}
