package o;

/**
 * Declares no members; only its type is referenced.
 */
public final class AnnotationCompanion {
}
