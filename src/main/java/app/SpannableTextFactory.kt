/*
 * Wraps text in a new mutable SpannableStringBuilder so spans can be added.
 */
package app

import android.text.SpannableStringBuilder

class SpannableTextFactory @InjectedConstructor constructor() {

    fun create(text: CharSequence): SpannableStringBuilder {

        return SpannableStringBuilder(text)
    }
}
