/*
 * Wraps a Dagger Lazy HestiaOnboardingZones in LazyProvider and names itself with the tag string.
 */
package app

class UserDataSyncInitializer @InjectConstructor constructor(lazy: dagger.Lazy<HestiaOnboardingZones>) : LazyProvider<HestiaOnboardingZones>(lazy) {
    private val tag = "UserDataSyncManagerInitializer"
    override fun name() = tag
}
