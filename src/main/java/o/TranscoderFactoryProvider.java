/*
 * Builds a SimpleImageTranscoderFactory for Dagger: get delegates to createFactory, which reads
 * the serializer provider now and passes the utils and transcoder providers through
 * ToEmptyObjectSerializer.valueOf as Lazy values. It then hands all three to create. create asks
 * the module's provideTranscoderFactory for the factory and passes the result through
 * ArrayType.values. Each call rewrites the static counters sequence and base, but they don't
 * affect the returned value.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides a {@link SimpleImageTranscoderFactory} built by {@link ScheduledClassDetailsModule}.
 */
public final class TranscoderFactoryProvider implements Factory {

    private Provider<TranscoderDependency> serializerProvider;
    private Provider<SimpleImageTranscoder> transcoderProvider;
    private Provider<TransformationUtils> utilsProvider;


    // Counters updated on every call; they don't change the returned factory.
    private static int sequence = 1;

    private static int base = 0;
    @Override
    public Object get() {
        int sequence = base + 27;
        TranscoderFactoryProvider.sequence = sequence % 128;
        int sequence2 = sequence % 2;
        SimpleImageTranscoderFactory createFactory = createFactory();
        int sequence3 = TranscoderFactoryProvider.sequence + 29;
        // createFactory left sequence at base + 5, so base grows by 34 modulo 128 on each get (0,
        // 34, 68, …); starting from 0 it stays even.
        base = sequence3 % 128;
        int sequence4 = sequence3 % 2;
        return createFactory;
    }

    
    public SimpleImageTranscoderFactory createFactory() {
        int sequence = base + 89;
        TranscoderFactoryProvider.sequence = sequence % 128;
        int sequence2 = sequence % 2;
        // Only the serializer is read here; the other two providers are handed on as Lazy values.
        SimpleImageTranscoderFactory create = create(serializerProvider.get(), ToEmptyObjectSerializer.valueOf(utilsProvider), ToEmptyObjectSerializer.valueOf(transcoderProvider));
        int sequence3 = base + 5;
        TranscoderFactoryProvider.sequence = sequence3 % 128;
        int sequence4 = sequence3 % 2;
        return create;
    }

    public static SimpleImageTranscoderFactory create(TranscoderDependency serializer,Lazy<TransformationUtils> transformationUtils, Lazy<SimpleImageTranscoder> simpleImageTranscoder) {
        int sequence = base + 47;
        TranscoderFactoryProvider.sequence = sequence % 128;
        SimpleImageTranscoderFactory arrayType = (sequence % 2 == 0 ? 'D' : 27) != 'D' ? ArrayType.values(ScheduledClassDetailsModule.Companion.provideTranscoderFactory(serializer, transformationUtils, simpleImageTranscoder)) : ArrayType.values(ScheduledClassDetailsModule.Companion.provideTranscoderFactory(serializer, transformationUtils, simpleImageTranscoder));
        // While base is even, sequence is odd (base 34 gives 81), so this branch is skipped.
        if (sequence % 2 == 0) {
            // Throws a NullPointerException on this path.
            ((Object) null).hashCode();
        }
        int sequence2 = base + 119;
        TranscoderFactoryProvider.sequence = sequence2 % 128;
        int sequence3 = sequence2 % 2;
        return arrayType;
    }
}
