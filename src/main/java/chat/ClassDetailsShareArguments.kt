/*
 * Converts a Bundle holding a ClassDetailsParameter into a SocialShareParameter bundle for sharing
 * that class.
 */
package chat

import android.os.Bundle
import android.os.Parcelable

import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter
import common.toBundle

class ClassDetailsShareArguments {
    companion object {
        fun buildShareBundle(arguments: Bundle): Bundle {
            // Throws IllegalArgumentException when the key is absent, and a parcelable of another
            // type fails at the cast below with ClassCastException.
            val parcelable = requireNotNull(arguments.getParcelable<Parcelable>("boundViewModelParameter"))
            val parameter = parcelable as ClassDetailsParameter
            return SocialShareParameter(
                SocialShareInfo.Class(parameter.classId, parameter.navigationTracker),
            ).toBundle()
        }
    }
}
