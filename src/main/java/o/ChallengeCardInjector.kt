/*
 * Sets the delegate and toggle repository fields on a ChallengeCard through static helpers, one
 * per field; each assigns its argument directly and returns nothing.
 */
package o

import com.calmevan.challenges.platform.digital.ChallengeCard

@Suppress("unused")
public class ChallengeCardInjector : MembersInjector<ChallengeCard> {

    public companion object {
        @JvmStatic
        public fun injectDelegate(instance: ChallengeCard, delegate: ChallengeCardDelegate): Unit {
            instance.delegate = delegate
        }

        @JvmStatic
        public fun injectToggleRepository(instance: ChallengeCard, toggleRepository: ToggleRepository): Unit {
            instance.toggleRepository = toggleRepository
        }
    }
}
