/*
 * Digital variant of the counted-in members container: it returns the digital id and an injected
 * count delegate, which digitalCountDelegate reads through countDelegate.
 */
package com.calmevan.digital.details.views

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.details.views.MembersCountedInContainer
import o.CountDelegate
import o.CountDigitalDelegate
import o.R
import javax.inject.Inject

class MembersCountedInContainerDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MembersCountedInContainer(context, attrs, defStyleAttr) {
    /**
     * Must be injected before countDelegate or digitalCountDelegate runs, or reading it throws.
     */
    @Inject
    internal lateinit var delegate: CountDelegate

    /**
     * Throws ClassCastException unless the injected delegate is a CountDigitalDelegate.
     */
    override fun digitalCountDelegate(): CountDigitalDelegate =
        countDelegate() as CountDigitalDelegate

    override fun countedInUsersResId(): Int {
        return R.id.scheduled_classes_counted_in_users
    }

    override fun countDelegate(): CountDelegate {
        return delegate
    }
}
