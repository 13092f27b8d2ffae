package com.calmevan.onboarding.digital.educationalintro.password

/** Where the create-password screen goes: away once the account is made, or back to the welcome page. */
sealed class CreatePasswordNavigationType {
    object CompleteDismissibleWithNoData : CreatePasswordNavigationType()

    object NavigateBack : CreatePasswordNavigationType()
}
