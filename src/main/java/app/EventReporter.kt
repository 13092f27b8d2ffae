/*
 * Holds analytics and a reporter dependency, and defines no methods of its own.
 */
package app

class EventReporter @InjectConstructor constructor(
    private val analytics: Analytics,
    private val dependency: ReporterDependency
) {

    companion object
}
