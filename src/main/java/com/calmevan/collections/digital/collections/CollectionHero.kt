/*
 * A Fresco drawee view that hands its behaviour to an injected delegate: construction injects the
 * delegate and binds it to a ViewHost wrapping this view, and send forwards actions to it.
 */
package com.calmevan.collections.digital.collections

import android.content.Context
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView
import o.CollectionHeroDelegate
import javax.inject.Inject as Injected
import o.ViewHost
import common.ViewInjector

class CollectionHero @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: CollectionHeroDelegate

    init {
        // In the layout editor preview injection and binding are skipped, so the lateinit delegate
        // stays unset and calling send there would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewHost(this))
        }
    }

    fun send(action: String?) {
        delegate.send(action)
    }
}
