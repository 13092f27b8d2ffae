/*
 * Dagger factory for SurveyQuestionFragmentDelegate. get calls createDelegate, which reads the
 * offset and controller providers, builds the delegate through the static provideDelegate, and
 * passes it with the adapter provider to BaseLogger.accessgetALLcp. Static counters shared by all
 * instances decide, by parity, whether a call throws NullPointerException instead of returning.
 */
package o;

import com.calmevan.usersurveys.SurveyQuestionFragmentDelegate;
import com.calmevan.usersurveys.epoxy.QuestionOptionsController;
import dagger.internal.Factory;

public final class SurveyQuestionFragmentDelegateFactory implements Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    private javax.inject.Provider<QuestionOptionsController> controllerProvider;
    private javax.inject.Provider<checkOffset<MapOverlayUtils>> offsetProvider;
    private javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On fresh state primaryCounter becomes 53 here. createDelegate then sees 53 + 63 = 116,
        // which is even, so it builds normally. The later sums 191 and 227 are odd, so the first
        // get returns the delegate.
        int i2 = secondaryCounter + 53;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        SurveyQuestionFragmentDelegate createDelegate = createDelegate();
        int i4 = secondaryCounter + 111;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createDelegate;
    }

    public SurveyQuestionFragmentDelegate createDelegate() {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 + 63;
        secondaryCounter = i3 % 128;
        // An odd sum, meaning primaryCounter was even, still builds a delegate and hands it off.
        // It then throws NullPointerException by calling hashCode on null.
        if (i3 % 2 != 0) {
            BaseLogger.accessgetALLcp(provideDelegate(this.offsetProvider.get(), this.controllerProvider.get()), this.adapterProvider);
            ((Object) null).hashCode();
            throw null;
        }
        SurveyQuestionFragmentDelegate provideDelegate2 = provideDelegate(this.offsetProvider.get(), this.controllerProvider.get());
        // The adapter provider itself, not a value read from it, goes to
        // BaseLogger.accessgetALLcp.
        BaseLogger.accessgetALLcp(provideDelegate2, this.adapterProvider);
        int i4 = secondaryCounter + 75;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideDelegate2;
    }

    /**
     * Static builder that passes the offset value and then the controller to the delegate
     * constructor, and also moves primaryCounter on from secondaryCounter.
     */
    public static SurveyQuestionFragmentDelegate provideDelegate(checkOffset<MapOverlayUtils> checkoffset, QuestionOptionsController questionOptionsController) {
        int i = 2 % 2;
        SurveyQuestionFragmentDelegate provideDelegate = new SurveyQuestionFragmentDelegate(checkoffset, questionOptionsController);
        int i2 = secondaryCounter;
        int i3 = i2 + 75;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return provideDelegate;
    }
}
