/*
 * Supplies a list item model that creates a NoMembersView in code. When bound, it fills that view
 * with the enabled flag, the two optional click listeners and deps.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.members.digital.NoMembersView
import java.util.UUID

class NoMembersModel(
        id: String = UUID.randomUUID().toString(),
        private val deps: ScreenDeps,
        private val enabled: Boolean,
        private val onClick: View.OnClickListener? = null,
        private val onClickAll: View.OnClickListener? = null
) : BaseModel(id) {

    private val idArray: Array<out Any> = arrayOf<String>(id)

    /**
     * Fixed at -1 and returned by getLayoutId, while views come from createView.
     */
    private val layoutId: Int = -1

    override fun getIds(): Array<out Any> = idArray

    override fun getLayoutId(): Int = layoutId

    override fun createView(context: Context): View = newView(context)

    override fun bind(o: Any) {
        // Casts without checking, so any view that is not a NoMembersView throws
        // ClassCastException.
        setContent(o as NoMembersView)
    }

    fun newView(context: Context): NoMembersView {
        return NoMembersView(context)
    }

    fun setContent(item: NoMembersView) {
        // The base bind runs before the view receives its screen content.
        super.bind(item)
        item.setScreenContent(enabled, onClick, onClickAll, deps)
    }
}
