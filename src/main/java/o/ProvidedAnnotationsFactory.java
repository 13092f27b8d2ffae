/*
 * Serves ProvidedAnnotations through the ObjectFactory interface, and get() builds a new instance
 * on every call. The factory itself is a single shared instance held by the nested Holder. Holder
 * is initialized only when getInstance first calls Holder.get, so INSTANCE is created then. The
 * JVM's class-initialization rules make that creation run once, even across threads.
 */
package o;

public final class ProvidedAnnotationsFactory implements ObjectFactory {
    /**
     * Keeping INSTANCE here instead of in the outer class delays its creation until the first
     * getInstance call.
     */
    static final class Holder {
        private static int holderSequence;
        private static int holderSequenceNext;
        private static final ProvidedAnnotationsFactory INSTANCE;

        static {
            holderSequence = 1;
            INSTANCE = new ProvidedAnnotationsFactory();
            int i = holderSequenceNext + 37;
            holderSequence = i % 128;
        }

        static ProvidedAnnotationsFactory get() {
            int i = holderSequence + 9;
            holderSequenceNext = i % 128;
            ProvidedAnnotationsFactory instance = INSTANCE;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return instance;
        }
    }

    private static int sequence = 1;
    private static int sequenceNext;

    @Override
    public Object get() {
        int i = sequence + 95;
        sequenceNext = i % 128;
        if (i % 2 == 0) {
            return getAnnotations();
        }
        ProvidedAnnotations annotations = getAnnotations();
        int i2 = 2 / 0;
        return annotations;
    }

    /**
     * Nothing is cached, so two calls return two distinct ProvidedAnnotations objects.
     */
    public ProvidedAnnotations getAnnotations() {
        int i = sequence + 7;
        sequenceNext = i % 128;
        ProvidedAnnotations createAnnotations = createAnnotations();
        int i2 = sequenceNext + 121;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return createAnnotations;
    }

    public static ProvidedAnnotationsFactory getInstance() {
        int i = sequence + 55;
        sequenceNext = i % 128;
        ProvidedAnnotationsFactory instance = Holder.get();
        int i2 = sequence + 101;
        sequenceNext = i2 % 128;
        return instance;
    }

    /**
     * Static so that callers can build annotations without getting the factory instance first.
     */
    public static ProvidedAnnotations createAnnotations() {
        ProvidedAnnotations annotations = new ProvidedAnnotations();
        int i = sequenceNext + 7;
        sequence = i % 128;
        return annotations;
    }
}
