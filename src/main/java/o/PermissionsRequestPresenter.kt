package o

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The notifications permission modal's view logic (NotificationsPermissionsRequestFragment): it shows
 * the request's title, explanation, icon and button text; the button hands the request to the opener's
 * interceptor and closes the modal, "not now" (shown only when the modal may be cancelled) tells the
 * opener and closes it.
 */
class PermissionsRequestPresenter @Inject constructor() {

    private lateinit var root: View

    fun bindView(view: View, fragment: Fragment) {
        root = view
    }

    fun show(
        titleRes: Int,
        iconRes: Int?,
        subtitleRes: Int,
        buttonRes: Int,
        isCancelable: Boolean,
        interceptor: RequestInterceptor,
        onDismiss: () -> Unit,
        close: () -> Unit,
    ) {
        root.findViewById<TextView>(R.id.notification_permissions_title).setText(titleRes)
        root.findViewById<TextView>(R.id.notification_permissions_subtitle).setText(subtitleRes)
        val icon = root.findViewById<ImageView>(R.id.notification_permissions_request_image)
        if (iconRes != null) icon.setImageResource(iconRes) else icon.visibility = View.GONE
        val button = root.findViewById<Button>(R.id.notification_permissions_action_button)
        button.setText(buttonRes)
        button.setOnClickListener {
            interceptor.onRequest()
            close()
        }
        val dismiss = root.findViewById<TextView>(R.id.notification_permissions_dismiss)
        dismiss.visibility = if (isCancelable) View.VISIBLE else View.GONE
        dismiss.setOnClickListener {
            onDismiss()
            close()
        }
    }
}
