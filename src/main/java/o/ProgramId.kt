package o

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A program's id, carried in a details screen's parameter. */
@Parcelize
data class ProgramId(val id: String) : Parcelable
