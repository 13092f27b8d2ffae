/*
 * Exposes a single factory method that builds the dependency module holding the AppService
 * registrations, with AppServiceModuleDeclaration as the code that fills it.
 */
package o

object AppServiceModule {

    // Counters that drive the opaque branch conditions below.
    private var state = 1
    private var counter = 0

    @JvmStatic
    fun create(): DependencyModule {
        val i = counter + 49
        state = i % 128
        // The first argument is passed as true only when counter + 49 is even. With counter at 0,
        // i is 49, which is odd, so module's default is used.
        val definitionModule = if (i % 2 == 0) {
            module(true, AppServiceModuleDeclaration)
        } else {
            module(moduleDeclaration = AppServiceModuleDeclaration)
        }
        val i1 = counter + 101
        state = i1 % 128
        i1 % 2
        return definitionModule
    }
}
