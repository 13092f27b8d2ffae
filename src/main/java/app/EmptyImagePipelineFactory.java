/*
 * Declares an empty final class; it defines no members whatsoever.
 */
package app;

public final class EmptyImagePipelineFactory {
}
