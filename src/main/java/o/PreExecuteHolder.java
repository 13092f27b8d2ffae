/*
 * An empty final class; it holds no state and declares no behaviour.
 */
package o;

public final class PreExecuteHolder {
}
