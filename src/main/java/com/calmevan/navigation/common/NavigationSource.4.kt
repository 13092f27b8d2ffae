package com.calmevan.navigation.common

import android.os.Parcel
import android.os.Parcelable
import core.Nameable

sealed class NavigationSource(private val name: String) : Parcelable, Nameable {

  /**
   * The label is also passed up as the name given to NavigationSource.
   */
  sealed class Labeled(@JvmField val label: String) : NavigationSource(label)

  object ManageProfile : NavigationSource("Manage Profile") {

      @JvmField @Suppress("unused")
      val CREATOR: Parcelable.Creator<ManageProfile> = Creator()

      class Creator : Parcelable.Creator<ManageProfile> {
          override fun createFromParcel(parcel: Parcel): ManageProfile =
              readProfile(parcel)
          override fun newArray(size: Int): Array<ManageProfile?> {
              return createArray(size)
          }

          fun readProfile(parcel: Parcel): ManageProfile {
              // The int from writeToParcel is read and discarded so the parcel's read position
              // stays in step with what was written. The existing singleton is returned, so
              // identity checks still hold after unparceling.
              parcel.readInt()
              return ManageProfile
          }

          fun createArray(size: Int): Array<ManageProfile?> {
              // Every slot starts as null.
              return arrayOfNulls(size)
          }
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
          // Must stay paired with the single readInt in readProfile. A mismatch shifts every later
          // read from the same parcel.
          parcel.writeInt(1)
      }

      /**
       * Nothing written here is a file descriptor, so no content flags are set.
       */
      override fun describeContents(): Int {
          return 0
      }
  }

  object MemberSearch : NavigationSource("Member Search") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<MemberSearch> = Creator()
    class Creator : Parcelable.Creator<MemberSearch> {
      override fun createFromParcel(parcel: Parcel): MemberSearch {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<MemberSearch?> = createArray(size)

      fun read(parcel: Parcel): MemberSearch {
        // Each object here writes exactly one int and reads exactly one back, so the writes and
        // reads stay balanced.
        parcel.readInt()
        return MemberSearch
      }

      fun createArray(size: Int): Array<MemberSearch?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }

  object InviteDeepLink : NavigationSource("Invite") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<InviteDeepLink> = Creator()
    class Creator : Parcelable.Creator<InviteDeepLink> {
      override fun createFromParcel(parcel: Parcel): InviteDeepLink {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<InviteDeepLink?> = createArray(size)

      fun read(parcel: Parcel): InviteDeepLink {
        parcel.readInt()
        return InviteDeepLink
      }

      fun createArray(size: Int): Array<InviteDeepLink?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }

  object LandingScreen : NavigationSource("Landing Screen") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<LandingScreen> = Creator()
    class Creator : Parcelable.Creator<LandingScreen> {
      override fun createFromParcel(parcel: Parcel): LandingScreen {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<LandingScreen?> = createArray(size)

      fun read(parcel: Parcel): LandingScreen {
        parcel.readInt()
        return LandingScreen
      }

      fun createArray(size: Int): Array<LandingScreen?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }

  object LiveAndEncore : NavigationSource("Live & Encore") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<LiveAndEncore> = Creator()
    class Creator : Parcelable.Creator<LiveAndEncore> {
      override fun createFromParcel(parcel: Parcel): LiveAndEncore {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<LiveAndEncore?> = createArray(size)

      fun read(parcel: Parcel): LiveAndEncore {
        parcel.readInt()
        return LiveAndEncore
      }

      fun createArray(size: Int): Array<LiveAndEncore?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }
}
