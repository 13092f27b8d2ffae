/*
 * Opens the social share bottom sheet for a tag on the injected activity's fragment manager,
 * creating a new sheet on each launch call.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.SocialShareInfo

public class SocialShareLauncher @Injectable constructor(private val activity: FragmentActivity) {
  public fun launch(tag: String) {
    SocialShareBottomsheet.newInstance(SocialShareInfo.Tag(tag))
        .show(activity.supportFragmentManager, "SocialShareBottomsheet")
  }
}
