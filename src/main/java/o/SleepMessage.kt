package o

import android.view.View
import com.calmevan.classthumbnail.digital.hero.Hero
import javax.inject.Inject

class SleepMessage @Inject constructor() : _noticeHttpTransaction() {
    private val heroImage: Hero by delegatedViewFinder.ProtoBufTypeBuilder(toSetGoalParams.setIconSize.hero_image, Hero::class)

    /**
     * Bind the UI of this hero using the information provided by [params]. [onClick] is invoked
     * when the starts class button in the hero is tapped.
     */
    fun bindHero(params: startForeground, onClick: () -> Unit) {
        heroImage.setClass(params.findIgnoreUnknownProperties())
        heroImage.setUserClassInfo(DeleteAccountFragmentDelegateExternalSyntheticLambda0(params.findIgnoreUnknownProperties()))

        // Only a passing check gets a start button and click listener; otherwise the unplayable
        // view is shown with nothing to tap.
        if (params.ProtoBufTypeBuilder()) {
            heroImage.setSupplementaryViewResId(toSetGoalParams.BuiltInFictitiousFunctionClassFactory.stacks_start_button)
            // Runs after the supplementary view is set; if start_button is absent,
            // setOnClickListener throws.
            heroImage.findViewById<View>(toSetGoalParams.setIconSize.start_button).setOnClickListener { onClick() }
        } else {
            heroImage.setSupplementaryViewResId(toSetGoalParams.BuiltInFictitiousFunctionClassFactory.stacks_unplayable)
        }
    }
}
