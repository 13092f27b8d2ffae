/*
 * Carries the arguments for a tier-selection paywall screen as a Parcelable that can also be put
 * into a Bundle. writeToParcel fixes a field order: key, tiers, source, then the three optional
 * enums each behind an int flag, then kind. CREATOR.createFromParcel reads the fields back in
 * exactly that order, so any change to one side must be mirrored in the other. equals and hashCode
 * cover all seven fields, so equal instances also hash alike.
 */
package com.calmevan.membership.gating.simplifiedpaywall

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable
import shared.ImplType
import shared.PaywallKind
import shared.TrackingType

public class SimplifiedTierSelectionPaywallParameter : BundleParcelable {
    public val key: String
    public val tiers: Tiers
    public val source: NavigationSource
    /**
     * Only implType, tracking and secondaryTracking may be null, and only they get a presence flag
     * in the parcel; a null key, tiers, source or kind on read makes the !! in createFromParcel
     * throw.
     */
    public val implType: ImplType?
    public val tracking: TrackingType?
    public val secondaryTracking: TrackingType?
    public val kind: PaywallKind

    constructor(
        key: String,
        tiers: Tiers,
        source: NavigationSource,
        implType: ImplType?,
        tracking: TrackingType?,
        secondaryTracking: TrackingType?,
        kind: PaywallKind
    ) {
        this.key = key
        this.tiers = tiers
        this.source = source
        this.implType = implType
        this.tracking = tracking
        this.secondaryTracking = secondaryTracking
        this.kind = kind
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // tiers and source are nested Parcelables, so their own writeToParcel runs here, and
        // reading them back needs a class loader that can see their classes.
        dest.writeParcelable(tiers, flags)
        dest.writeParcelable(source, flags)

        // Optional enums: 0 marks null, 1 is followed by the constant's name
        val implType = this.implType
        if (implType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Enums are stored by constant name, not ordinal, so reordering constants is harmless,
            // but renaming one makes valueOf throw IllegalArgumentException when an older parcel
            // is read.
            dest.writeString(implType.name)
        }

        if (tracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tracking.name)
        }

        if (secondaryTracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(secondaryTracking.name)
        }
        // kind is non-null, so it gets no flag; it is written last and must be read last.
        dest.writeString(kind.name)
    }

    override fun describeContents(): Int = 0

    override fun putInBundle(bundle: Bundle, key: String) {
        // Adds nothing to the inherited behaviour.
        super.putInBundle(bundle, key)
    }

    override fun toString(): String {
        return ("SimplifiedTierSelectionPaywallParameter(BuiltInFictitiousFunctionClassFactory=$key, setIconSize=$tiers, accessgetALLcp=$source, " +
                "OverwritingInputMerger=$implType, ChannelKtcollect1=$tracking, findIgnoreUnknownProperties=$secondaryTracking, " +
                "ProtoBufTypeBuilder=$kind)")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with a null optional adding
        // 0; with all three optionals null, those three steps only multiply by 31.
        var result = key.hashCode()
        result = 31 * result + tiers.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (implType?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (secondaryTracking?.hashCode() ?: 0)
        result = 31 * result + kind.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimplifiedTierSelectionPaywallParameter) return false

        if (key != other.key) return false
        if (tiers != other.tiers) return false
        if (source != other.source) return false
        // Enum constants are single instances, so reference comparison matches equality here, and
        // two nulls compare equal.
        if (implType !== other.implType) return false
        if (tracking !== other.tracking) return false
        if (secondaryTracking !== other.secondaryTracking) return false
        if (kind != other.kind) return false

        return true
    }

    public companion object CREATOR : Parcelable.Creator<SimplifiedTierSelectionPaywallParameter> {
        override fun createFromParcel(parcel: Parcel): SimplifiedTierSelectionPaywallParameter {
            // Each optional first reads its int flag, and a 0 skips the string read entirely,
            // which keeps later reads aligned with what writeToParcel wrote.
            return SimplifiedTierSelectionPaywallParameter(
                key = parcel.readString()!!,
                tiers = parcel.readParcelable(SimplifiedTierSelectionPaywallParameter::class.java.classLoader)!!,
                source = parcel.readParcelable(SimplifiedTierSelectionPaywallParameter::class.java.classLoader)!!,
                implType = if (parcel.readInt() == 0) null else ImplType.valueOf(parcel.readString()!!),
                tracking = if (parcel.readInt() == 0) null else TrackingType.valueOf(parcel.readString()!!),
                secondaryTracking = if (parcel.readInt() == 0) null else TrackingType.valueOf(parcel.readString()!!),
                kind = PaywallKind.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SimplifiedTierSelectionPaywallParameter?> {
            // Parcel uses this to size arrays of this type; every slot starts null.
            return arrayOfNulls(size)
        }
    }
}
