/*
 * Epoxy-style model that shows class details and a member list in a MemberActivityView. buildView
 * and createView create the view inside the model's theme. bindObject casts whatever it gets and
 * delegates to bind. bindingObjects exposes only classDetails, not members or the click callback.
 */
package o

import o.UntypedEpoxyModel as ViewItemModel
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.calmevan.classdetails.digital.memberactivity.MemberActivityView
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser

class MemberActivityModel(
    name: String,
    private val classDetails: ClassDetails,
    private val members: List<RaltabexUser>,
    private val themeResId: Int,
    private val onMoreMembersClick: () -> Unit
) : ViewItemModel(name) {

    /**
     * Holds only classDetails; members and the callback are not in this array.
     */
    protected val bindingData: Array<ClassDetails> = arrayOf(classDetails)

    override fun bindingObjects(): Array<out Any?> {
        return bindingData
    }

    override fun bindObject(view: Any?) {
        // A view of any other type throws ClassCastException here.
        return bind(view as MemberActivityView)
    }

    override fun buildView(context: Context): View {
        return createView(context)
    }

    override fun createView(context: Context): MemberActivityView {
        // The theme wrapper makes the view resolve its styles from themeResId rather than from the
        // caller's context.
        return MemberActivityView(ContextThemeWrapper(context, themeResId))
    }

    /**
     * Binds the model to the view.
     *
     * @param view The view to bind.
     *
     * @see MemberActivityView.setClassDetails
     */
    fun bind(view: MemberActivityView) {
        view.setClassDetails(classDetails, members)
        // The callback is wrapped in a lambda and runs on every click.
        view.setMoreMembersClickListener { onMoreMembersClick() }
    }
}
