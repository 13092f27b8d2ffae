/*
 * Final class with no members, so it carries no state or behavior.
 */
package o;

public final class MetricPacketHolder {
}
