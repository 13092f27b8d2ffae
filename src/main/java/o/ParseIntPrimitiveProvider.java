package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ParseIntPrimitiveProvider implements dagger.internal.Factory {
    // Counters for the branch-selection arithmetic below.
    private static int sCount = 1;
    private static int sIndex;
    private Provider<ShortDependency> shortProvider;
    private Provider<LongDependency> longProvider;
    private Provider<PodcastServiceDelegate> serializer;

    @Override
    public final Object get() {
        int i = sCount + 119;
        sIndex = i % 128;
        i %= 2;
        IntDependency createPrimitive = createPrimitive();
        i = sCount + 55;
        sIndex = i % 128;
        if ((i % 2 != 0 ? 'I' : '@') == '@') {
            return createPrimitive;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createPrimitive;
    }

    public final IntDependency createPrimitive() {
        int i = sCount + 113;
        sIndex = i % 128;
        i %= 2;
        IntDependency createPrimitive = createPrimitive(this.serializer.get(), ToEmptyObjectSerializer.valueOf(this.longProvider), ToEmptyObjectSerializer.valueOf(this.shortProvider));
        int i2 = sIndex + 57;
        sCount = i2 % 128;
        return createPrimitive;
    }

    public static IntDependency createPrimitive(PodcastServiceDelegate delegate, Lazy<LongDependency> lazy, Lazy<ShortDependency> lazy2) {
        int i = sIndex + 21;
        sCount = i % 128;
        int i2 = i % 2;
        IntDependency values = ArrayType.values(TrainingProgramsInjectorsModule.Companion.provideIntDependency(delegate, lazy, lazy2));
        i = sCount + 7;
        sIndex = i % 128;
        if ((i % 2 != 0 ? '9' : '\u0003') == '\u0003') {
            return values;
        }
        int length = ((Object[]) null).length;
        return values;
    }
}
