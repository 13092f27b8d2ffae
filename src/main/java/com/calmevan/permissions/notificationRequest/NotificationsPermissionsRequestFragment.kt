/*
 * Shows a modal that asks for notification permission, with its title, icon, subtitle and button
 * text given as resource ids. After the layout is inflated, onViewCreated binds the view to the
 * injected presenter and then has it show the content, passing along the cancel flag, the
 * interceptor and the dismiss callback. It also passes a lambda that closes this modal. The
 * injected fields must be set before onViewCreated or permissionPrompt runs, because both read
 * them. permissionPrompt picks a prompt kind from the current platform type.
 */
package com.calmevan.permissions.notificationRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import o.FragmentTags
import javax.inject.Inject as Injected
import o.PermissionPrompt
import o.PermissionsRequestPresenter
import o.PlatformType
import o.R
import o.RequestInterceptor

/**
 * A modal that displays the notifications permissions request content.
 */
class NotificationsPermissionsRequestFragment(
    private val titleRes: Int,
    private val iconRes: Int?,
    private val subtitleRes: Int,
    private val buttonRes: Int,
    private val isCancelable: Boolean,
    private val interceptor: RequestInterceptor,
    private val onDismiss: () -> Unit
) : ModalFragment() {

    companion object {
        /**
         * Creates [NotificationsPermissionsRequestFragment].
         */
        fun create(
            titleRes: Int,
            iconRes: Int?,
            subtitleRes: Int,
            buttonRes: Int,
            isCancelable: Boolean,
            interceptor: RequestInterceptor,
            onDismiss: () -> Unit
        ): NotificationsPermissionsRequestFragment = NotificationsPermissionsRequestFragment(
            titleRes,
            iconRes,
            subtitleRes,
            buttonRes,
            isCancelable,
            interceptor,
            onDismiss
        )

        /**
         * Exposes the tag that FragmentTags builds once from this class, so callers can add or
         * find the modal under a stable name.
         */
        val tag: String
            get() = TAG

        private val TAG: String = FragmentTags.tagFor(NotificationsPermissionsRequestFragment::class)
    }

    @Injected
    lateinit var delegate: PermissionsRequestPresenter

    @Injected
    lateinit var platformType: Provider<PlatformType>

    fun presenter(): PermissionsRequestPresenter {
        return delegate
    }

    fun platformProvider(): Provider<PlatformType> {
        return platformType
    }

    /**
     * Read fresh on each access: Mobile gives Denied, and Tablet gives a prompt with settings
     * shown.
     */
    val permissionPrompt: PermissionPrompt
        get() = when (platformProvider().get()) {
            PlatformType.Mobile -> PermissionPrompt.Denied
            PlatformType.Tablet -> PermissionPrompt.Prompt(showSettings = true)
            else -> {
                // Any other platform type ends here with an exception.
                throw IllegalStateException("This fragment should only be used on mobile")
            }
        }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.fragment_notifications_permissions_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first, so the presenter already holds the view when show runs.
        presenter().bindView(view, this)
        presenter().show(
            titleRes = titleRes,
            iconRes = iconRes,
            subtitleRes = subtitleRes,
            buttonRes = buttonRes,
            isCancelable = isCancelable,
            interceptor = interceptor,
            onDismiss = onDismiss
        ) {
            // Passed as the last argument of show, this closes the modal when invoked.
            dismiss()
        }
    }
}
