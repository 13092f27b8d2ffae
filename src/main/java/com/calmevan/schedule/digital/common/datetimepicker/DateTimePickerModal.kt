/*
 * Presents the same date-time picker as a modal: the ModalFragment base receives a content layout,
 * enter and exit animations and a style, while the picker logic lives in an injected delegate.
 * newInstance packs the caller's screen name, mode, tracker and optional analytics properties into
 * DateTimePickerParameters. The delegate is bound to the content views in onViewCreated and is
 * notified through notifyDismissed when the modal closes.
 */
package com.calmevan.schedule.digital.common.datetimepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DateTimePickerDelegate
import app.DateTimePickerViews
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import app.R
import common.withParameters
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.datetimepicker.DateTimePickerParameters
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import o.DateTimePickerResources
import javax.inject.Inject

class DateTimePickerModal : ModalFragment() {

    @Inject lateinit var delegate: DateTimePickerDelegate

    /**
     * Sends the close through notifyDismissed to the delegate, then returns a non-null Unit
     * instead of null.
     */
    override fun onModalClosed(): Unit? {
        notifyDismissed()
        return Unit
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.modal_date_time_picker, container, false)
    }

    /**
     * Both animation getters read lazy fields, so each resource lookup runs only on first access
     * and at most once per modal instance.
     */
    override val enterAnimation: Int? get() = enterAnimationValue

    override val exitAnimation: Int? get() = exitAnimationValue

    private val enterAnimationValue: Int? by lazy { DateTimePickerResources.findIgnoreUnknownProperties.fragment_open_enter }

    private val exitAnimationValue: Int? by lazy { DateTimePickerResources.findIgnoreUnknownProperties.fragment_close_exit }

    private val defaultStyle: ModalStyle.Default = ModalStyle.Default

    protected fun notifyDismissed() {

        delegate.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(DateTimePickerViews(view))
    }

    /**
     * Always yields the single ModalStyle.Default stored in defaultStyle, reached through
     * currentModalStyle.
     */
    override fun modalStyle(): ModalStyle {
        return this.currentModalStyle()
    }

    protected fun currentModalStyle(): ModalStyle.Default {
        return defaultStyle
    }

    companion object {
        fun newInstance(
            screenName: String,
            mode: Mode,
            navigationTracker: NavigationTracker,
            featuredModuleProperties: FeaturedModuleProperties?
        ): DateTimePickerModal {
            // This mirrors DateTimePickerFragment.newInstance, so both presentations receive
            // identical parameters.
            val parameters = DateTimePickerParameters(screenName, mode, navigationTracker, featuredModuleProperties)
            return DateTimePickerModal().withParameters(parameters)
        }
    }
}
