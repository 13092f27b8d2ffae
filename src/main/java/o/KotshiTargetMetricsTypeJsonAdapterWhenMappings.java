/*
 * Declares an empty abstract subtype of MetricsBase with no added members.
 */
package o;

abstract class KotshiTargetMetricsTypeJsonAdapterWhenMappings extends MetricsBase {
}
