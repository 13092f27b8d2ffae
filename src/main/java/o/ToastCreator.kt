package o

import javax.inject.Inject

/** Shows the app's toasts; screens inject it as a field. */
class ToastCreator @Inject constructor()
