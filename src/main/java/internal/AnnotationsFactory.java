/*
 * Supplies an AnnotationBundle built around an AnnotationSerializer taken from a Provider. get
 * delegates to createAnnotations, which asks the stored provider for a serializer and passes it to
 * the static wrap, which constructs the bundle. The static create builds a factory from a
 * provider. Every method also rewrites two static counters shared by all instances, each new value
 * being a sum taken modulo 128, so they stay within 0 to 127.
 */
package internal;

import javax.inject.Provider;

public final class AnnotationsFactory implements InstanceFactory {
    private static int stateA;
    private static int stateB = 1;
    private final Provider<AnnotationSerializer> serializerProvider;

    public AnnotationsFactory(Provider<AnnotationSerializer> provider) {
        this.serializerProvider = provider;
    }

    @Override
    public Object get() {
        int i = stateB + 85;
        stateA = i % 128;
        AnnotationBundle annotations = createAnnotations();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateB + 47;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return annotations;
    }

    public AnnotationBundle createAnnotations() {
        int i = stateB;
        int i2 = i + 53;
        stateA = i2 % 128;
        int unused = i2 % 2;
        // The provider is called once per bundle; whether each call yields a new serializer is up
        // to the provider.
        AnnotationBundle wrap = wrap(this.serializerProvider.get());
        int i3 = stateA + 35;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int unused2 = 66 / 0;
        }
        return wrap;
    }

    public static AnnotationsFactory create(Provider<AnnotationSerializer> provider) {
        AnnotationsFactory annotationsFactory = new AnnotationsFactory(provider);
        // Example: stateA at 3 gives (3 + 11) % 128 = 14, which becomes stateB.
        int i = (stateA + 11) % 128;
        stateB = i;
        if (i % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return annotationsFactory;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return annotationsFactory;
        }
    }

    public static AnnotationBundle wrap(AnnotationSerializer serializer) {
        AnnotationBundle wrapArgs = new AnnotationBundle(serializer);
        int i = stateB + 55;
        stateA = i % 128;
        if (i % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return wrapArgs;
    }
}
