/*
 * Creates and fills an error view: createView builds a PostClassErrorView, and bind runs the base
 * binding first, then sets the retry and dismiss callbacks on it.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.postclass.summary.error.PostClassErrorView

class PostClassErrorBinder(error: Throwable, private val onRetry: () -> Unit, private val
onDismiss: () -> Unit) : BaseBinder(error.hashCode()) {
    fun bindError(view: PostClassErrorView) {
        super.bind(view)
        view.setCallbacks(onRetry, onDismiss)
    }

    fun createErrorView(context: Context): PostClassErrorView {
        return PostClassErrorView(context)
    }

    override fun createView(context: Context): View {
        return createErrorView(context)
    }

    override fun bind(view: Any) {
        // The cast is unchecked, so any other view type throws ClassCastException.
        bindError(view as PostClassErrorView)
    }
}
