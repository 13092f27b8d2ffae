/*
 * Builds ByteOffset objects from five injected providers. get() calls createOffset(), which takes
 * one value from each provider and passes them to the static newInstance(), which calls the
 * ByteOffset constructor. Providers are queried on every call, so each ByteOffset gets whatever
 * its providers return at that moment. create() is a static factory that wraps the constructor
 * with the same argument order.
 */
package app;

import o.TreeTraversingParser;
import javax.inject.Provider;

public final class ByteOffsetFactory implements InstanceSupplier {
    // Counters feeding the opaque branch checks below.
    private static int flowSeed = 1;
    private static int flowCounter;
    /**
     * The five providers are stored unchanged and are only read in createOffset(); together they
     * supply the ByteOffset constructor arguments.
     */
    private final Provider<TreeTraversingParser> parserProvider;
    private final Provider<CharOffsetSource> charOffsetProvider;
    private final Provider<AnnotationDefaults> annotationProvider;
    private final Provider<FieldInclusion> fieldProvider;
    private final Provider<SimpleModule> moduleProvider;

    @Override
    public Object get() {
        int i = flowSeed + 105;
        flowCounter = i % 128;
        ByteOffset offset = createOffset();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return offset;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until the first
     * get() or createOffset().
     */
    public ByteOffsetFactory(Provider<TreeTraversingParser> parserProvider, Provider<CharOffsetSource> charOffsetProvider, Provider<AnnotationDefaults> annotationProvider, Provider<FieldInclusion> fieldProvider, Provider<SimpleModule> moduleProvider) {
        this.parserProvider = parserProvider;
        this.charOffsetProvider = charOffsetProvider;
        this.annotationProvider = annotationProvider;
        this.fieldProvider = fieldProvider;
        this.moduleProvider = moduleProvider;
    }

    public ByteOffset createOffset() {
        int i = flowSeed + 5;
        flowCounter = i % 128;
        int parity = i % 2;
        // Providers are queried left to right, parser first and module last; the order matches
        // newInstance's parameters, and swapping two of these calls would hand values to the wrong
        // slots.
        ByteOffset offset = newInstance(this.parserProvider.get(), this.charOffsetProvider.get(), this.annotationProvider.get(), this.fieldProvider.get(), this.moduleProvider.get());
        int next = flowSeed + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
        return offset;
    }

    /**
     * Returns a new factory on every call; nothing is shared between factories except the static
     * counters.
     */
    public static ByteOffsetFactory create(Provider<TreeTraversingParser> parserProvider, Provider<CharOffsetSource> charOffsetProvider, Provider<AnnotationDefaults> annotationProvider, Provider<FieldInclusion> fieldProvider, Provider<SimpleModule> moduleProvider) {
        ByteOffsetFactory byteOffsetFactory = new ByteOffsetFactory(parserProvider, charOffsetProvider, annotationProvider, fieldProvider, moduleProvider);
        int i = flowCounter + 115;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return byteOffsetFactory;
    }

    /**
     * Usable without a factory when the five values are already at hand; it passes them straight
     * to the ByteOffset constructor.
     */
    public static ByteOffset newInstance(TreeTraversingParser parser, CharOffsetSource charOffset, AnnotationDefaults annotationDefaults, FieldInclusion fieldInclusion, SimpleModule module) {
        ByteOffset byteOffset = new ByteOffset(parser, charOffset, annotationDefaults, fieldInclusion, module);
        int i = flowSeed + 57;
        flowCounter = i % 128;
        int parity = i % 2;
        return byteOffset;
    }
}
