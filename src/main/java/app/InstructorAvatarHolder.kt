/*
 * Shows either an instructor's avatar image or a text count of more instructors in one slot. The
 * avatar, default-avatar and count setters each show one of the two lazily bound views and hide
 * the other. The tint and text-appearance setters only restyle. The count text is formatted
 * through the injected string provider.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import o.ViewComponent
import o.hide
import o.imageLoader
import o.show

class InstructorAvatarHolder @InjectConstructor constructor(
    private val stringProvider: StringProvider
) : ViewComponent() {

    private val avatar: SimpleDraweeView by viewBinder().bind(R.id.instructor_avatar, SimpleDraweeView::class)

    private val moreInstructors: TextView by viewBinder().bind(R.id.more_instructors_count, TextView::class)

    fun loadAvatar(url: String) {
        counterA = (counterB + 47) % 128
        avatar.show()
        moreInstructors.hide()
        avatar.imageLoader().load(url)
        counterB = (counterA + 43) % 128
    }

    fun setDefaultAvatar() {
        counterB = (counterA + 63) % 128
        avatar.show()
        avatar.hierarchy.setPlaceholderImage(R.drawable.default_instructor_avatar, ScalingUtils.ScaleType.CENTER_INSIDE)
        moreInstructors.hide()
        counterB = (counterA + 91) % 128
    }

    /**
     * n is a color int applied as a tint to the root view's background drawable.
     */
    fun setBackgroundTint(n: Int) {
        counterB = (counterA + 89) % 128
        rootView().background.setTint(n)
        counterA = (counterB + 99) % 128
        if (counterA % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Hides the avatar so only the count is visible, with n filling the placeholder of
     * other_instructors_count.
     */
    fun setMoreInstructorsCount(n: Int) {
        counterB = (counterA + 69) % 128
        avatar.hide()
        moreInstructors.show()
        moreInstructors.text = stringProvider.getString(R.string.other_instructors_count, n)
        counterB = (counterA + 99) % 128
        if (counterB % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * n is a text appearance style resource applied to the count view only.
     */
    fun setMoreInstructorsTextAppearance(n: Int) {
        counterB = (counterA + 49) % 128
        moreInstructors.setTextAppearance(n)
        if (counterB % 2 != 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 63) % 128
        if (counterA % 2 == 0) {
            throw ArithmeticException()
        }
    }

    companion object {
        // Bookkeeping counters: counterA stays odd and counterB even, so the guarded throws never run.
        private var counterA = 1

        private var counterB = 0

        /**
         * With counterA at 1, this sets counterB to 10, so it is even before any method runs.
         */
        init {
            counterB = (counterA + 9) % 128
        }
    }
}
