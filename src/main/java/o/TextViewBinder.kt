/*
 * Binder that fetches its TextViewModel once at construction and declares a root TextView found
 * through connect(), while bind leaves every item untouched.
 */
package o

import android.widget.TextView

class TextViewBinder @InjectConstructor constructor(
    viewModelProvider: ThrottlingProducer<TextViewModel>
) : BaseViewBinder() {

    private val viewModel: TextViewModel = viewModelProvider.get()
    private val rootTextView: TextView by connect().findView(InClassTabR.id.inclass_tab_here_new_root, TextView::class)

    // Nothing is bound for this item.
    override fun bind(viewHolder: BinderViewHolder, item: BinderItem) {
    }
}
