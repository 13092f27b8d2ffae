/*
 * Supplies DiskCacheWriteProducerDiskCacheWriteConsumer instances through Dagger's Factory
 * interface. Each call to get asks the three stored providers for a view, a delegate and a
 * focusable value, in that order. It hands them to the static newInstance, so every call builds a
 * fresh consumer from whatever the providers return at that moment.
 */
package o;

import dagger.internal.Factory;

public final class DateTimeParserBucket implements Factory {
    private final javax.inject.Provider<LikedSongsListFragmentDelegatecontroller1> delegateProvider;
    private final javax.inject.Provider<setScreenReaderFocusable> focusableProvider;
    private final javax.inject.Provider<SurveySummaryQuestionView> viewProvider;

    /**
     * Parameters arrive in view, delegate, focusable order, which matches create and newInstance
     * rather than the order the fields are declared in.
     */
    public DateTimeParserBucket(javax.inject.Provider<SurveySummaryQuestionView> viewProvider, javax.inject.Provider<LikedSongsListFragmentDelegatecontroller1> delegateProvider, javax.inject.Provider<setScreenReaderFocusable> focusableProvider) {
        this.viewProvider = viewProvider;
        this.delegateProvider = delegateProvider;
        this.focusableProvider = focusableProvider;
    }

    @Override
    public Object get() {
        return createConsumer();
    }

    /**
     * Nothing is cached, so each call triggers a get on all three providers and a new
     * construction.
     */
    public DiskCacheWriteProducerDiskCacheWriteConsumer createConsumer() {
        return newInstance(this.viewProvider.get(), this.delegateProvider.get(), this.focusableProvider.get());
    }

    public static DateTimeParserBucket create(javax.inject.Provider<SurveySummaryQuestionView> viewProvider, javax.inject.Provider<LikedSongsListFragmentDelegatecontroller1> delegateProvider, javax.inject.Provider<setScreenReaderFocusable> focusableProvider) {
        return new DateTimeParserBucket(viewProvider, delegateProvider, focusableProvider);
    }

    /**
     * Builds directly from values that are already in hand, without touching any provider.
     */
    public static DiskCacheWriteProducerDiskCacheWriteConsumer newInstance(SurveySummaryQuestionView view, LikedSongsListFragmentDelegatecontroller1 delegate, setScreenReaderFocusable focusable) {
        return new DiskCacheWriteProducerDiskCacheWriteConsumer(view, delegate, focusable);
    }
}
