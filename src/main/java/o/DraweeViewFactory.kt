/*
 * Supplies a reusable function object that builds a fresh SimpleDraweeView for any given Context.
 */
package o

import android.content.Context
import com.facebook.drawee.view.SimpleDraweeView

internal object DraweeViewFactory : (Context) -> SimpleDraweeView {
    override fun invoke(context: Context): SimpleDraweeView {
        return SimpleDraweeView(context)
    }
}
