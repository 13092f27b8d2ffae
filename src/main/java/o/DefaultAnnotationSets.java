package o;

public final class DefaultAnnotationSets {
    private static final AnnotationProvider DEFAULT = new DefaultAnnotationProvider();

    /**
     * Returns AnnotationSets.DEFAULT and never builds a new set.
     */
    public static AnnotationSet defaultAnnotations() {
        return AnnotationSets.DEFAULT;
    }
}
