/*
 * Declares StackTraceSanitizer as a final Sanitizer implementation that adds no members of its
 * own.
 */
package app;

public final class StackTraceSanitizer implements Sanitizer {
}
