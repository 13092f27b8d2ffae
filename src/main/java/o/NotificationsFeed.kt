package o

import androidx.lifecycle.ViewModel

/**
 * View model behind the user activity feed's notifications list; the fragment's module builds it
 * and the fragment takes it from its ViewModelProvider.
 */
abstract class NotificationsFeed : ViewModel()
