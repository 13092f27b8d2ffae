/*
 * Declares an empty final class; it holds no state or behavior.
 */
package app;

public final class EmptyImagePerfDataListener {
}
