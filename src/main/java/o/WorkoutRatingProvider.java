/*
 * Dagger factory that yields a ThrottlingProducer of WorkoutRating built by
 * RateWorkoutBottomSheetFragmentModule.Companion.provideRatingProducer. get calls createRating,
 * which resolves the fragment at once but passes the WorkoutRating provider on unresolved, so the
 * producer receives the Provider itself rather than a rating. The static createRatingProducer
 * passes the module's result through ArrayType.values. Every method advances the shared static
 * counters modulo 128.
 */
package o;

import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment;
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragmentModule;

import javax.inject.Provider;

public final class WorkoutRatingProvider implements dagger.internal.Factory {
    // Call counters, advanced on every call
    private static int sequence = 0;
    private static int index = 1;
    private Provider<RateWorkoutBottomSheetFragment> fragmentProvider;
    private Provider<WorkoutRating> ratingProvider;

    public WorkoutRatingProvider(Provider<RateWorkoutBottomSheetFragment> fragmentProvider, Provider<WorkoutRating> ratingProvider) {
        this.fragmentProvider = fragmentProvider;
        this.ratingProvider = ratingProvider;
    }

    @Override
    public Object get() {
        int i = sequence + 35;
        index = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<WorkoutRating> createRating = createRating();
        int i3 = sequence + 105;
        index = i3 % 128;
        int i4 = i3 % 2;
        return createRating;
    }

    public ThrottlingProducer<WorkoutRating> createRating() {
        // With sequence at its initial 0, i is 89, so index becomes 89.
        int i = sequence + 89;
        index = i % 128;
        int i2 = i % 2;
        // Only the fragment is fetched here; the rating provider object is handed over as is.
        ThrottlingProducer<WorkoutRating> createRatingProducer = createRatingProducer(this.fragmentProvider.get(), this.ratingProvider);
        int i3 = sequence + 93;
        index = i3 % 128;
        int i4 = i3 % 2;
        return createRatingProducer;
    }

    public static ThrottlingProducer<WorkoutRating> createRatingProducer(RateWorkoutBottomSheetFragment rateWorkoutBottomSheetFragment, Provider<WorkoutRating> provider) {
        int i = sequence + 115;
        index = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<WorkoutRating> n = ArrayType.values(RateWorkoutBottomSheetFragmentModule.Companion.provideRatingProducer(rateWorkoutBottomSheetFragment, provider));
        int i3 = sequence + 55;
        index = i3 % 128;
        int i4 = i3 % 2;
        return n;
    }
}
