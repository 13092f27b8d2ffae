/*
 * Defines the arguments that the membership gating view model is typed on through its
 * FragmentArgumentsReceiver supertype: a parcelable Parameter pairing a launch state with a
 * navigation source. The launch state is either StartingClass, carrying the class's tiering info,
 * or the StartingProgramAsFreemiumMember singleton.
 */
package com.calmevan.membership.gating

import android.os.Parcelable
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import o.FeedItemWorkoutClassView
import o.BundleParcelable
import o.FragmentArgumentsReceiver

class MembershipGatingFragmentViewModel :
    FragmentArgumentsReceiver<MembershipGatingFragmentViewModel.Parameter>(),
    FeedItemWorkoutClassView {

    /** How the gating screen was launched. */
    interface LaunchState : Parcelable {

        @Parcelize
        class StartingClass(val classTieringInfo: ClassTieringInfo) : LaunchState {

            override fun toString(): String =
                "StartingClass(BuiltInFictitiousFunctionClassFactory=" + classTieringInfo + ")"

            override fun hashCode(): Int = classTieringInfo.hashCode()

            /**
             * Equality rests only on classTieringInfo, matching hashCode above, so two instances
             * with equal info behave as the same key in sets and maps.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is StartingClass) {
                    return false
                }
                return classTieringInfo == other.classTieringInfo
            }
        }

        @Parcelize
        object StartingProgramAsFreemiumMember : LaunchState {

            override fun toString(): String = "StartingProgramAsFreemiumMember"

            /**
             * A fixed hash suits a singleton, since every equal value must share it.
             */
            override fun hashCode(): Int = -249706930

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // This compares by type rather than identity, so any other instance of this type,
                // should one exist, still equals the singleton.
                return other is StartingProgramAsFreemiumMember
            }
        }
    }

    @Parcelize
    class Parameter(
        val launchState: LaunchState,
        val navigationSource: NavigationSource
    ) : BundleParcelable
}
