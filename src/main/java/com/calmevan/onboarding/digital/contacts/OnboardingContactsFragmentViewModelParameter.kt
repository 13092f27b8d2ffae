/*
 * Passes the navigation source, onboarding config and saved onboarding parameters to the contacts
 * view model, with Parcelable implemented by hand. writeToParcel writes the source as a
 * parcelable, then the config by its enum name, then the saved parameters in their own format.
 * ParameterCreator reads them back in that same order, so both sides must change together.
 */
package com.calmevan.onboarding.digital.contacts

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter.OnboardingSavedParameters
import o.OnboardingConfig
import kotlinx.parcelize.parcelableCreator

data class OnboardingContactsFragmentViewModelParameter(
    val source: NavigationSource,
    val config: OnboardingConfig,
    val savedParameters: OnboardingSavedParameters
) : ViewModelParameter {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingContactsFragmentViewModelParameter> = ParameterCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
        // The config is stored by name, so renaming a constant makes valueOf throw when an older
        // parcel is read.
        dest.writeString(config.name)
        savedParameters.writeToParcel(dest, flags)
    }

    private class ParameterCreator : Parcelable.Creator<OnboardingContactsFragmentViewModelParameter> {
        /**
         * The !! operators throw if the parcel yields a null source or config.
         */
        override fun createFromParcel(source: Parcel) = OnboardingContactsFragmentViewModelParameter(
            source = source.readParcelable(OnboardingContactsFragmentViewModelParameter::class.java.classLoader)!!,
            config = OnboardingConfig.valueOf(source.readString()!!),
            savedParameters = parcelableCreator<OnboardingSavedParameters>()
                .createFromParcel(source)
        )

        override fun newArray(size: Int): Array<OnboardingContactsFragmentViewModelParameter?> {
            return arrayOfNulls(size)
        }
    }
}
