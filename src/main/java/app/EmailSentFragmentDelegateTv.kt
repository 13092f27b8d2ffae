package app

import javax.inject.Inject
import o.EmailSentPresenter
import o.checkOffset

/** The email-sent screen on TV: the body text and the back-to-login button, without a toolbar. */
class EmailSentFragmentDelegateTv @Inject constructor(
    presenterProvider: checkOffset<EmailSentPresenter>
) : EmailSentFragmentDelegate(presenterProvider)
