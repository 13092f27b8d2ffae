package common

import o.BaseViewDelegate

/**
 * An injected screen whose work lies in its view delegate ([delegate], injected into the screen), as
 * NotificationsPostDetailFragment has it: the screen inflates its layout and hands its views to the
 * delegate.
 */
abstract class ViewModelHostedFragment : BaseFragment() {

    abstract val delegate: BaseViewDelegate
}
