/*
 * Email-sent screen delegate for password reset that gives its toolbar a back action. The listener
 * is fetched once from the parent provider at construction. After the base view setup runs, a tap
 * on toolbar navigation calls the listener's navigateBack.
 */
package app

import androidx.appcompat.widget.Toolbar
import o.EmailSentPresenter as AuthListener
import o.checkOffset as InstanceProvider

class ResetPasswordSentDelegate @InjectableConstructor constructor(
    parentComponent: InstanceProvider<AuthListener>
) : EmailSentFragmentDelegate(parentComponent) {

    private val listener: AuthListener = parentComponent.get()

    private val toolbar: Toolbar by views().bindView(
        OnboardingR.id.reset_password_sent_toolbar,
        Toolbar::class
    )

    override fun onViewCreated(host: BoundViews, state: LifecycleHost) {
        super.onViewCreated(host, state)
        toolbar.setNavigationOnClickListener {
            listener.navigateBack()
        }
    }
}
