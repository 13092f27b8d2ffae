/*
 * Supplies a new EmptySubmitModule each time the factory is invoked.
 */
package o

object EmptyModuleFactory : () -> EmptySubmitModule {
    override fun invoke() = EmptySubmitModule()
}
