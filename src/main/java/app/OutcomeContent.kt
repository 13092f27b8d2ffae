package app

import o.Outcome
import o.Outcomes

/**
 * Returns the value of this [Outcome] if it is an [OutcomeValue.Content], otherwise `null`.
 */
fun Outcome<out OutcomeValue, out Throwable>.contentOrNull(): OutcomeValue.Content? =
        Outcomes.value(this) as? OutcomeValue.Content
