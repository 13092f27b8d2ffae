/*
 * Offers a static checkLambda entry point that takes an optional metric source and a request.
 */
package o

object GraphMetric {
    // No-op.
    @JvmStatic
    fun checkLambda(source: MetricSource?, request: MetricRequest) {
    }
}
