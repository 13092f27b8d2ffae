/*
 * Registers a lazily provided FreeExperienceComponentHelper with the lazy-initializer base,
 * identified by a fixed name string.
 */
package app

import com.calmevan.membership.free.FreeExperienceComponentHelper

class FreeExperienceComponentHelperInitializer @InjectConstructor constructor(
    lazy: dagger.Lazy<FreeExperienceComponentHelper>
) : LazyDependencyInitializer<FreeExperienceComponentHelper>(lazy) {

    override fun name(): String {
        return initializerName
    }

    private val initializerName: String = "FreeExperienceComponentHelperInitializer"
}
