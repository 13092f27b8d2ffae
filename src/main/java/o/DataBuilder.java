/*
 * Keeps a static encoding function and returns a shared tags function from getTags.
 */
package o;

public final class DataBuilder {
    private static final EncodingFunction INSTANCE = new RateWorkoutBottomSheetFragmentDelegateExternalSyntheticLambda3();

    public static TagsFunction getTags() {
        return RateWorkoutBottomSheetFragmentDelegateExternalSyntheticLambda4.INSTANCE;
    }
}
