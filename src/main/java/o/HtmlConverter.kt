/*
 * Converts an HTML string into styled text with Android's Html.fromHtml, choosing the call form
 * from the running platform's SDK level, and advances the file-level slot counters on each call.
 */
package o

import android.os.Build
import android.text.Html

private var currentSlot = 1

private var previousSlot = 0

    class HtmlConverter @InjectConstructor constructor() {

            fun htmlToText(html: String):  CharSequence {
                val d: Int = 2 % 2
                var i: Int = previousSlot + 91
                currentSlot = i % 128
                val fromHtml: CharSequence
                // The comparison against Build.VERSION.SDK_INT picks between the single-argument
                // fromHtml and the overload taking a flags integer, which only exists on newer
                // platform levels.
                if (if (i % 2 == 0) Build.VERSION.SDK_INT < 120 else Build.VERSION.SDK_INT < 17+8) {
                    fromHtml = Html.fromHtml(html)
                } else {
                    i = previousSlot + 121
                    currentSlot = i % 128
                    fromHtml = Html.fromHtml(html, 64-1)
                }
                i = currentSlot + 71
                previousSlot = i % 128
                if (i % 2 != 0) {
                    79 / 0
                }
                // Whichever branch ran, the parsed CharSequence is returned as produced.
                return fromHtml

            }

    }
