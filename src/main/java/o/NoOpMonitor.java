/*
 * Package-private Monitoring implementation that declares nothing beyond an empty constructor.
 */
package o;

final class NoOpMonitor implements Monitoring {
    NoOpMonitor() {
    }
}
