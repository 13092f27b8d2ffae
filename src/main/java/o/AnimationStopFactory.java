package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an onAnimationStop from three providers, resolving all of them on each get call.
 */
public final class AnimationStopFactory implements Factory {
        // State for the inserted branch checks
        private static int flowCounter = 1;
        private static int flowState = 0;
        private final Provider<_getReferenced> referencedProvider;
        private final Provider<setWebpBitmapOptions> optionsProvider;
        private final Provider<loadLibraryBySoNameImpl> libraryLoaderProvider;

    @Override
    public Object get() {
        try {
            int i = flowCounter;
            int i2 = i + 37;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            onAnimationStop createStop = createStop();
            int i4 = flowState + 39;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return createStop;
        } catch (Exception e) {
            throw e;
        }
    }

    public AnimationStopFactory(Provider<_getReferenced> provider, Provider<setWebpBitmapOptions> provider2, Provider<loadLibraryBySoNameImpl> provider3) {
        try {
            this.referencedProvider = provider;
            this.optionsProvider = provider2;
            this.libraryLoaderProvider = provider3;
        } catch (Exception e) {
            throw e;
        }
    }

    public onAnimationStop createStop() {
        try {
            int i = flowCounter;
            int i2 = i + 31;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            onAnimationStop newStop = newStop(this.referencedProvider.get(), this.optionsProvider.get(), this.libraryLoaderProvider.get());
            int i4 = flowCounter + 61;
            flowState = i4 % 128;
            // With odd i4 the division below runs, so newStop is not returned on that path.
            if (i4 % 2 != 0) {
                // throws ArithmeticException
                int i5 = 96 / 0;
            }
            return newStop;
        } catch (Exception e) {
            throw e;
        }
    }

    public static AnimationStopFactory create(Provider<_getReferenced> provider, Provider<setWebpBitmapOptions> provider2, Provider<loadLibraryBySoNameImpl> provider3) {
        AnimationStopFactory animationStopFactory = new AnimationStopFactory(provider, provider2, provider3);
        int i = flowState;
        int i2 = i + 7;
        flowCounter = i2 % 128;
        // Only odd i2 returns here. With even i2 the hashCode call on null runs first and throws
        // NullPointerException.
        if (i2 % 2 != 0) {
            return animationStopFactory;
        }
        Object obj = null;
        obj.hashCode();
        return animationStopFactory;
    }

    /**
     * Static form that takes values already resolved, with no providers involved.
     */
    public static onAnimationStop newStop(_getReferenced referenced, setWebpBitmapOptions options, loadLibraryBySoNameImpl libraryLoader) {
        onAnimationStop onanimationstop = new onAnimationStop(referenced, options, libraryLoader);
        int i = flowState;
        int i2 = i + 15;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return onanimationstop;
    }
}
