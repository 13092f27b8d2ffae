/*
 * A read-only contract of four boolean state queries that every implementer must answer.
 */
package o;

public interface PageStatus {
    boolean isReady();
    boolean isComplete();
    boolean isVisible();
    boolean isEnabled();
}
