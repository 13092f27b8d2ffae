/*
 * Builds AnnotationSet objects from an AttachListener and a HeaderText, each fetched from its
 * javax.inject.Provider at build time. get hands off to createAnnotations, which calls both
 * providers and passes the results to the static newAnnotations. create is the static way to wrap
 * two providers in a factory. get, createAnnotations, create and newAnnotations each rewrite the
 * static counters sequence and sequenceOffset, which all instances share, as (value + constant) %
 * 128.
 */
package o;

public final class AnnotationsFactory implements InstanceFactory {
    private static int sequence = 1;
    private static int sequenceOffset;
    /**
     * Called once per createAnnotations call, so each built set gets whatever the provider yields
     * at that moment.
     */
    private final javax.inject.Provider<AttachListener> listenerProvider;
    private final javax.inject.Provider<HeaderText> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With sequenceOffset at its initial 0 this gives 89, so sequence becomes 89; the % 128
        // keeps the counters in 0..127.
        int i2 = sequenceOffset + 89;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        Object createAnnotations = createAnnotations();
        int i4 = sequenceOffset + 27;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createAnnotations;
    }

    public AnnotationsFactory(javax.inject.Provider<AttachListener> provider, javax.inject.Provider<HeaderText> provider2) {
        this.listenerProvider = provider;
        this.textProvider = provider2;
    }

    public AnnotationSet createAnnotations() {
        int i = 2 % 2;
        int i2 = sequenceOffset + 89;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the listener provider is called before the
        // text provider.
        AnnotationSet newAnnotations = newAnnotations(this.listenerProvider.get(), this.textProvider.get());
        int i4 = sequence + 109;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return newAnnotations;
    }

    public static AnnotationsFactory create(javax.inject.Provider<AttachListener> provider, javax.inject.Provider<HeaderText> provider2) {
        int i = 2 % 2;
        AnnotationsFactory annotationsFactory = new AnnotationsFactory(provider, provider2);
        int i2 = sequence + 123;
        sequenceOffset = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return annotationsFactory;
    }

    /**
     * Takes values that are already resolved, so a caller holding both can skip the providers.
     */
    public static AnnotationSet newAnnotations(AttachListener listener, HeaderText text) {
        int i = 2 % 2;
        AnnotationSet annotations = new AnnotationSet(listener, text);
        int i2 = sequenceOffset + 11;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return annotations;
    }
}
