/*
 * Bundles a DrawBehindElement with optional show, hide, enter, exit and dispose callbacks.
 * ViewImpl wraps a View in Api30 on SDK 30 or later, and in Api21 otherwise.
 */
package o

import android.os.Build
import android.view.View

/**
 * 保存一个元素以及若干可选回调。
 */
class MenuProvider(
    val onShow: (() -> Unit)? = null,
    var element: DrawBehindElement = DrawBehindElement.Default,
    var onHide: (() -> Unit)? = null,
    var onEnter: (() -> Unit)? = null,
    var onExit: (() -> Unit)? = null,
    var onDispose: (() -> Unit)? = null
) {

    /** 按 API 版本为 View 选择对应的实现 */
    class ViewImpl(view: View) {
        private val impl: Base = if (Build.VERSION.SDK_INT >= 30) Api30(view) else Api21(view)

        private open class Base
        private open class Api21(private val view: View) : Base()
        private class Api30(private var view: View) : Api21(view)
    }
}
