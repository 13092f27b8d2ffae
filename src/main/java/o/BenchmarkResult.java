/*
 * A single-method callback that receives an assignRouteId emitter and may throw any Exception.
 */
package o;

public interface BenchmarkResult {
    void subscribe(assignRouteId emitter) throws Exception;
}
