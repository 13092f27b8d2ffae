/*
 * Content lambda that draws one UserListRow for its stored spec, with no modifier and default
 * flags.
 */
package o

import androidx.compose.runtime.Composer

class UserListRowContent(private val spec: ScheduledJobSpec) : Function3<ParcelableVolumeInfo, Composer, Int, Unit> {
  override fun invoke(
    it: ParcelableVolumeInfo,
    composer: Composer,
    changed: Int,
  ) {
    // Skip recomposition when nothing changed and the composer allows skipping.
    if (changed and 0x51 != 16 || !composer.read()) {
      if (setPopupCallback.`_access$000`()) {
        setPopupCallback.cancel(
          -1048443739, changed,
          -1,
          "com.example.compose.components.userlist.FollowerFollowingUserList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FollowerFollowingUserList.kt:38)",
        )
      }
      // Reached when changed masked by 0x51 is not 16. For example, changed = 0 masks to 0 and
      // always draws, while changed = 16 masks to 16 and draws only if composer.read() is false.
      UserListRow(spec, null, composer, 0, 2)
      if (setPopupCallback.`_access$000`()) {
        setPopupCallback.onTransact()
      }
    } else {
      composer.IconCompatParcelizer()
    }
  }
}
