/*
 * Holds the values one class card is built from; several are nullable.
 */
package app

import com.raltabex.dto.FitnessDiscipline

data class ClassCardData(val title: String?, val subtitle: String, val source: CardSource, val retry: RetryAction, val privacy: GroupPrivacy, val discipline: FitnessDiscipline?) {
}
