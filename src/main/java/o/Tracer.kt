package o

/**
 * Times named sections of startup work: StartupSetupBase runs its injection, async and main-thread
 * setup steps through section, each under a name built from its traceName().
 */
interface Tracer {
    fun section(name: String, block: () -> Unit)
}
