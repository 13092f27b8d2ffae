/*
 * Gives AndroidView a factory that builds a plain Fresco SimpleDraweeView for the given context.
 */
package o

import android.content.Context
import com.facebook.drawee.view.SimpleDraweeView

internal object SimpleDraweeViewFactory : (Context) -> SimpleDraweeView {
    override fun invoke(context: Context) = SimpleDraweeView(context)
}
