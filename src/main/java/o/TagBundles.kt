/*
 * Converts arguments that carry a tag details parameter into social share arguments for the same
 * tag.
 */
package o

import android.os.Bundle

import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter
import com.calmevan.tags.platform.digital.common.details.TagDetailsParameter

class TagBundles {
    companion object factory {
        // Builds the social share arguments for the tag stored in the given arguments
        fun toSocialShareBundle(arguments: Bundle): Bundle {
            // Reads the parameter under the key boundViewModelParameter; if it is absent or null,
            // this throws IllegalArgumentException.
            val parameter = arguments.getParcelable<TagDetailsParameter>("boundViewModelParameter")
                ?: throw IllegalArgumentException("Required value was null.".toString())

            // Only the tag id is carried into the share info, and the returned Bundle comes from
            // cancelAll on that parameter.
            return SocialShareParameter(
                SocialShareInfo.Tag(
                    parameter.tagId
                )
            ).cancelAll()
        }
    }
}
