package o

import android.view.View
import android.widget.TextView
import app.InviteCountFormatter
import javax.inject.Inject

/**
 * The invite-count badge's view logic (InviteCountViewDigital): a positive count shows in
 * invite_count_label as app.InviteCountFormatter words it; zero or less hides the badge (as o.CountBadge does).
 */
class InviteCountPresenter @Inject constructor(private val formatter: InviteCountFormatter) : BaseViewDelegate() {
    private val label by viewBinder().bindView(R.id.invite_count_label, TextView::class)

    override fun onViewsBound(views: BoundViews) {
        setCount(0)
    }

    fun setCount(count: Int) {
        if (count > 0) label.text = formatter.findLabel(count)
        rootView().visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
