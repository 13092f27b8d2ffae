package o

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import com.raltabex.dto.DeviceTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The change-theme screen's state (ChangeAppThemeScreen shows it): the production theme chosen on
 * the screen, null until one is. Choosing one sets AppCompat's process-wide night mode, as the
 * device theme settings set it for light and dark (com.calmevan.callisto.utils.CallistoDeviceThemeSettings),
 * and the activities are recreated in it.
 */
class ChangeAppThemeViewModel @Inject constructor() : ViewModel() {

    private val chosen = MutableStateFlow<DeviceTheme.Production?>(null)

    fun chosenTheme(): StateFlow<DeviceTheme.Production?> = chosen

    fun chooseTheme(theme: DeviceTheme.Production) {
        chosen.value = theme
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                DeviceTheme.Light -> AppCompatDelegate.MODE_NIGHT_NO
                DeviceTheme.Dark -> AppCompatDelegate.MODE_NIGHT_YES
            }
        )
    }
}
