/*
 * Shows a modal dialog whose content is inflated from the dialog_birthdate layout. Once that view
 * exists, the view is wrapped in a MediaNotificationService and handed, together with this
 * fragment, to the injected delegate.
 */
package com.calmevan.inclass.common.evvotra.heartrate.birthdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import o.KotshiPolarisTagJsonAdapter
import o.MediaNotificationService
import o.BirthdateSettingsDialogDelegate
import o.fixedPeriodTicker
import o.getTotalFrames
import javax.inject.Inject

class BirthdateSettingsDialog : ModalFragment() {

    @Inject
    lateinit var delegate: BirthdateSettingsDialogDelegate

    @Inject
    lateinit var platformType: KotshiPolarisTagJsonAdapter

    override fun onCreateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the view is returned to ModalFragment rather than being added
        // to container here.
        val inflate = getTotalFrames.cloneWithContext(layoutInflater).inflate(fixedPeriodTicker.setIconSize.dialog_birthdate, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is lateinit, so it must be injected before this runs or the access throws.
        delegate.BuiltInFictitiousFunctionClassFactory(MediaNotificationService(view), this)
    }

    companion object {
        /**
         * simpleName is nullable in Kotlin, hence String?; for this named class it holds the class
         * name.
         */
        val tag: String? = BirthdateSettingsDialog::class.simpleName
    }
}
