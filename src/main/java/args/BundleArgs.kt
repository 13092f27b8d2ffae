package args

import android.os.Parcelable

/**
 * Parameters handed to a screen in its arguments Bundle; they travel as a Parcelable.
 */
interface BundleArgs : Parcelable
