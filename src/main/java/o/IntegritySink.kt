package o

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

/**
 * Shows short messages (such as the programs error text) over the activity it was built for;
 * IntegritySource builds one for each FragmentActivity.
 */
class IntegritySink(private val activity: FragmentActivity) {
    fun show(@StringRes message: Int) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
