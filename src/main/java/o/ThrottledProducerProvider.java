package o;

import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment;
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesModule;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new ThrottlingProducer on every get call from the fragment provider and the sequence
 * provider. Nothing is cached between calls.
 */
public final class ThrottledProducerProvider implements Factory {
        // State for the inserted branch checks
        private static int flowCounter = 1;
        private static int flowState = 0;
        private Provider<getLocalFileFetchEncodedImageProducerSequence> sequenceProvider;
        private Provider<AllBookmarkedClassesFragment> fragmentProvider;

    @Override
    public Object get() {
        try {
            // Each step is reduced mod 128, so flowCounter and flowState stay within 0 to 127. For
            // example, 100 plus 71 is 171, which stores 43. The parity results are unused here.
            int i = flowState;
            int i2 = i + 71;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            ThrottlingProducer<getLocalFileFetchEncodedImageProducerSequence> producer = createProducer();
            int i4 = flowCounter + 115;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            return producer;
        } catch (Exception e) {
            throw e;
        }
    }

    public ThrottlingProducer<getLocalFileFetchEncodedImageProducerSequence> createProducer() {
        try {
            int i = flowCounter;
            int i2 = i + 107;
            flowState = i2 % 128;
            // The fragment is resolved here, but the sequence provider itself is handed on
            // unresolved.
            ThrottlingProducer<getLocalFileFetchEncodedImageProducerSequence> producer = provideProducer(this.fragmentProvider.get(), this.sequenceProvider);
            // With odd i2 the division below runs, so the producer is not returned on that path.
            if (i2 % 2 != 0) {
                // throws ArithmeticException
                int i3 = 43 / 0;
            }
            int i4 = flowState + 83;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return producer;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static form of the build step that needs no factory instance.
     */
    public static ThrottlingProducer<getLocalFileFetchEncodedImageProducerSequence> provideProducer(AllBookmarkedClassesFragment allBookmarkedClassesFragment, Provider<getLocalFileFetchEncodedImageProducerSequence> provider) {
        int i = flowState;
        int i2 = i + 105;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        ThrottlingProducer<getLocalFileFetchEncodedImageProducerSequence> producer = ArrayType.values(AllBookmarkedClassesModule.INotificationSideChannel.cancelAll(allBookmarkedClassesFragment, provider));
        int i4 = flowCounter + 9;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return producer;
    }
}
