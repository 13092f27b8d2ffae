/*
 * Declares a package-private AnnotationSource type with no fields or methods of its own.
 */
package o;

final class KotshiFitnessDisciplineJsonAdapter implements AnnotationSource {

}
