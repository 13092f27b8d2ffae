/*
 * Ties a View and AutofillTree to the system AutofillManager, throwing during construction when
 * that service is unavailable, and marks the view as important for autofill.
 */
package app

import android.view.View
import android.view.autofill.AutofillManager

public class ViewAutofill(public val view: View, public val autofillTree: AutofillTree) : Autofill {
    public val autofillManager: AutofillManager =
        view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.".toString())

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
