/*
 * Item binding for one user edit model shown in a user card view. Bind hands the model and edit
 * callback to the view, unbind asks the view to update its head, and models() returns the
 * one-element model array.
 */
package o

import com.calmevan.profile.screen.overview.user.UserCardView

class UserEditBinding(
    id: String,
    private val userEditModel: UserEditModel,
    private val onEdit: () -> Unit
) : ItemBinding(id) {
    private val userEditModels: Array<UserEditModel> = arrayOf(userEditModel)

    override fun models(): Array<out Any> {
        return channels()
    }

    override fun layoutId(): Int {
        return R.layout.view_user_card
    }

    /**
     * The target must be a UserCardView, or the cast throws ClassCastException.
     */
    override fun bind(target: Any?) {
        editUser(target as UserCardView)
    }

    fun editUser(target: UserCardView) = target.setUserEditModel(userEditModel, onEdit)

    override fun unbind(target: Any?) {
        updateHead(target as UserCardView)
    }

    fun updateHead(target: UserCardView) = target.updateHead()

    protected fun channels(): Array<UserEditModel> {
        return userEditModels
    }
}
