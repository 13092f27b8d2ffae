/*
 * Converts a tag details arguments bundle into social share arguments for that tag.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter
import com.calmevan.tags.platform.digital.common.details.TagDetailsParameter

class ShareBundles {
    companion object {

        /**
         * Builds the social share arguments for the tag held under "boundViewModelParameter".
         */
        fun toShareBundle(bundle: Bundle): Bundle {
            // Throws IllegalArgumentException when the key is absent, and ClassCastException when
            // the stored value is not a TagDetailsParameter.
            val parameter = requireNotNull(bundle.getParcelable<Parcelable>("boundViewModelParameter")) as TagDetailsParameter
            // Only the tag name is carried into the share info.
            return SocialShareParameter(SocialShareInfo.Tag(parameter.tagName)).toArgumentsBundle()
        }
    }
}
