/*
 * Holds the setup link in a read-only path flow for the help page and forwards dismissal to the
 * navigator.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public final class HestiaPairingHelpViewModel @InjectConstructor constructor(
	private val navigator: PairingNavigator,
	private val environmentProvider: EnvironmentProvider
): BaseViewModel() {
	
	private val mutablePath: MutableStateFlow<String> = MutableStateFlow("")
	private val pathFlow: StateFlow<String> = mutablePath.asStateFlow()
	
	public val path: StateFlow<String>
		get() = pathFlow
	
	init {
		// This runs during construction, so collectors never see the empty initial value; the path
		// is the environment's web base URL plus a fixed suffix.
		mutablePath.value = "${environmentProvider.environment().urls().webBaseUrl()}/setup/heart-rate-monitor"
	}
	
	public fun dismiss() {
		navigator.dismissHelp()
	}
	
	public companion object
}
