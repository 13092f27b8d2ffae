/*
 * Binds one row of an account picker. An account row gets its avatar, name, loading overlay and
 * remove button, while the add-account row shows the add button and a prompt label. Views are
 * bound lazily by id, and the image loader is built once, on first use.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.imagesupport.Radius
import o.ViewVisibility

abstract class SelectAccountViewHolder(private val stringProvider: StringProvider) : ViewBindingHolder() {

    protected open fun bindAddAccount() {
        // Passing 0, Android's View.VISIBLE, shows the add button.
        addButton.setVisibility(0)
        username.text = stringProvider.getString(R.string.select_account_add_account)
    }

    private val image: SimpleDraweeView by viewBinder().bind(R.id.select_account_image, SimpleDraweeView::class)
    private val username: TextView by viewBinder().bind(R.id.select_account_username, TextView::class)
    private val removeButton: ImageView by viewBinder().bind(R.id.select_account_remove_button, ImageView::class)
    private val addButton: ImageView by viewBinder().bind(R.id.select_account_add_button, ImageView::class)
    private val loadingContainer: View by viewBinder().bind(R.id.select_account_loading_container, View::class)
    protected val subscriptionOwner: TextView by viewBinder().bind(R.id.select_account_subscription_owner, TextView::class)
    /**
     * Built on first access, by which point the image view can be bound; MaxRadius asks for the
     * largest corner rounding.
     */
    private val resolved: DraweeImageLoader by lazy { DraweeImageLoaders.create(image, Radius.MaxRadius) }

    protected open fun bindAccount(initial: AccountItemState.Account, previous: AccountItemState?) {
        // On a first bind, or when the previous row was the add-account entry, p is null, so both
        // visibility updates apply without animation.
        val p = previous as? AccountItemState.Account
        resolved.load(initial.imageUrl())
        // Disables the whole row while this account is loading.
        rootView().setEnabled(!initial.isLoading())
        updateVisibility(removeButton, initial.isRemoveVisible(), p?.isRemoveVisible())
        updateVisibility(loadingContainer, initial.isLoading(), p?.isLoading())
        username.text = initial.username()
    }

    /**
     * Dispatches on the kind of state; any other state leaves the views as they were.
     */
    open fun bind(state: AccountItemState, previous: AccountItemState?) {
        if (state is AccountItemState.Account) {
            bindAccount(state, previous)
        } else if (state == AccountItemState.AddAccount) {
            bindAddAccount()
        }
    }

    // Animates only when the value changed from a known previous value.
    private fun updateVisibility(view: View, state: Boolean, previousState: Boolean?) {
        // Example: a previous value of null shows or hides the view at once, while a previous
        // false with a current true fades the view in.
        if (previousState == null || state == previousState) {
            ViewVisibility.setVisible(view, state)
        } else {
            ViewVisibility.setVisible(view, state, animate = true)
        }
    }
}
