/*
 * Lets a caller suspend while text is handed to the launcher's sharesheet. The call goes through a
 * static helper on the share screen, not through the launcher itself.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend adapter for `showAndroidSharesheet` on [SharesheetLauncher].
 */
internal class SharesheetRef(private val receiver: SharesheetLauncher) {
  suspend operator fun invoke(text: String): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    WorkoutShareScreen.suspendShowAndroidSharesheet(receiver, text, continuation)
  }
}
