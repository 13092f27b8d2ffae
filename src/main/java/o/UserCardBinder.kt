package o

import com.calmevan.profile.screen.overview.user.UserCardView

/**
 * Bind target UserCardView in a list model
 *
 * @property editModel the edit model to bind to target
 */
class UserCardBinder(
    name: String,
    private val editModel: UserEditModel
) : BeanPropertyWriter(name) {

    /**
     * Built once at construction; every call below returns this same array.
     */
    private val editModels = arrayOf(editModel)

    override fun `INotificationSideChannel$Stub$Proxy`(): Array<out Any> = editModelArray()

    override fun cancel(target: Any?) {
        // A target that is not a UserCardView throws ClassCastException.
        val userCardView = target as UserCardView
        bindEditModel(userCardView)
    }

    override fun valueOf(target: Any?) {
        // Unbinding requires the same target type as binding.
        val userCardView = target as UserCardView
        unbindEditModel(userCardView)
    }

    protected fun editModelArray() = editModels

    override fun cancel(): Int {
        // The view id this binder writes to.
        return R.id.view_user_card
    }

    /**
     * Bind target [UserCardView] with the edit model
     *
     * @param view the user card view to bind the edit model to
     */
    fun bindEditModel(view: UserCardView) {
        view.setUserEditModel(editModel)
    }

    /**
     * Unbind target [UserCardView]
     *
     * @param view the user card view to unbind
     */
    fun unbindEditModel(view: UserCardView) {
        view.unbind()
    }
}
