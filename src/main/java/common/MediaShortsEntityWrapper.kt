package common

/** An onboarding step's request, handed between steps in a Parcel (PreviewClassesRequest writes itself). */
typealias MediaShortsEntityWrapper = android.os.Parcelable
