/*
 * Composable content that turns the delegate's view model into a progress state and hosts
 * SurveyViewsBoundInner over it. The view model goes through
 * ConfigOverrides.BuiltInFictitiousFunctionClassFactory, whose result is cast to a Flow of Int
 * pairs. That flow is given to KotshiUserCaptionLocaleJsonAdapter.setIconSize along with Pair(1,
 * 2), which produces a setClassComplete. SurveyViewsBoundInner captures that state,
 * composableLambda wraps it, and the result is passed to
 * measureNanoTime.BuiltInFictitiousFunctionClassFactory; the inner lambda reads the state back
 * through getProgress.
 */
package o

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

internal class SurveyViewsBoundListener(
    private val delegate: SurveyContainerFragmentDelegate
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(232431159, changed, -1, "com.calmevan.usersurveys.SurveyContainerFragmentDelegate.onViewsBound.<anonymous>.<anonymous> (SurveyContainerFragmentDelegate.kt:106)")
            }
            // The view model is passed both inside the array and as its identity hash code.
            val overrides = SurveyContainerFragmentDelegate.getViewModel(delegate)
            val progressState: setClassComplete<Pair<Int, Int>> = KotshiUserCaptionLocaleJsonAdapter.setIconSize(
                ConfigOverrides.BuiltInFictitiousFunctionClassFactory(
                    arrayOf<Any?>(overrides),
                    987639693,
                    -987639687,
                    System.identityHashCode(overrides)
                ) as Flow<Pair<Int, Int>>,
                Pair(1, 2),
                null,
                composer,
                8,
                2
            )
            // The key -2047946757 matches the one SurveyViewsBoundInner reports to
            // findIgnoreUnknownProperties.
            measureNanoTime.BuiltInFictitiousFunctionClassFactory(
                false,
                composableLambda(
                    composer,
                    -2047946757,
                    true,
                    SurveyViewsBoundInner(progressState)
                ) as (Composer, Int) -> Unit,
                composer,
                48,
                1
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getProgress(state: setClassComplete<Pair<Int, Int>>): Pair<Int, Int>? = readProgress(state)

        /**
         * Returns the value the state holds now, possibly null, in which case
         * SurveyViewsBoundInner emits nothing.
         */
        private fun readProgress(state: setClassComplete<Pair<Int, Int>>): Pair<Int, Int>? =
            state.BuiltInFictitiousFunctionClassFactory()
    }
}
