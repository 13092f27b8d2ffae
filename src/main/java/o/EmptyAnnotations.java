/*
 * Implements AnnotationProvider with no members of its own and adds no behavior.
 */
package o;

final class EmptyAnnotations implements AnnotationProvider {
}
