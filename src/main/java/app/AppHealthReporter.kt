/*
 * Forwards each health data map to the injected HealthLogger under the RemoteLog tag, with the
 * fixed message App Health Report.
 */
package app

import javax.inject.Inject

class AppHealthReporter @Inject constructor(
    private val logger: HealthLogger,
) {

    fun report(data: Map<String, String>) {
        send(data)
    }

    private fun send(data: Map<String, String>) {
        logger.log(
            "RemoteLog",
            "App Health Report",
            data)
    }

    companion object {
    }
}
