/*
 * Returns true only for two exact, case-sensitive module keys.
 */
package o

class FeaturedModuleTypeChecker @InjectConstructor constructor() {

    fun isProgressModule(moduleKey: String): Boolean {
        return moduleKey == "programs_in_progress" || moduleKey == "challenges"
    }

    companion object
}
