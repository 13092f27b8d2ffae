package o;

/**
 * Marker type: it declares no members (its implementer KotshiFitnessDisciplineJsonAdapter adds none).
 */
public interface AnnotationSource {
}
