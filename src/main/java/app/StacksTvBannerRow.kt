/*
 * Row config with the fixed id "stacksTvBanner". It creates a plain StacksTvBanner, and on cancel
 * it runs the base binding first and then pushes the held banner data and focus listener into the
 * view.
 */
package app

import android.content.Context

import com.calmevan.stackedclasses.digital.view.StacksTvBanner

import o.RequestListener

class StacksTvBannerRow(
    private val data: StacksBannerData,
    private val focusListener: RequestListener
) : RowConfig<StacksTvBanner>(id = "stacksTvBanner") {

    /**
     * The keys pair the id from data.valueOf() with the data object itself.
     */
    override val contentKeys: Array<Any> = arrayOf(
        data.valueOf().id,
        data
    )

    override fun valueOf(context: Context): StacksTvBanner = StacksTvBanner(context)

    override fun cancel(v: StacksTvBanner) {
        super.cancel(v)
        with(v) {
            setData(data)
            setupFocus(focusListener)
        }
    }
}
