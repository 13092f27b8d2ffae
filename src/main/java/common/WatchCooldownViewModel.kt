package common

import androidx.lifecycle.ViewModel

/**
 * View model of the watch cooldown screen, built by WatchCooldownArgsProvider and looked up by
 * WatchCooldownCollector; what it holds comes from its subclass.
 */
abstract class WatchCooldownViewModel : ViewModel()
