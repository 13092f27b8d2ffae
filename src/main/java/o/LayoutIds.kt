/*
 * Tags a modifier with a Compose layout id, and unwraps a holder's content only when it is a
 * ContentHolder.
 */
package o

import androidx.compose.ui.layout.LayoutIdElement

public fun withLayoutId(modifier: setTitleMargin, layoutId: Any): setTitleMargin = modifier.values(
    LayoutIdElement(layoutId)
)

public fun contentOrNull(holder: Holder): Any? {
    val content = holder.content()
    return (content as? ContentHolder)?.content()
}
