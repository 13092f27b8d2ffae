/*
 * Holds nineteen Float values as an immutable value object whose equality, hash and text form all
 * go through FloatValue helpers. equals compares the fields one by one, and hashCode folds the
 * same fields in the same order. The two stay consistent only while every field appears in both.
 * toString prints each value under a fixed label in declaration order.
 */
package o

class MetricSet(
        @JvmField val first: Float,
        @JvmField val second: Float,
        @JvmField val third: Float,
        @JvmField val fourth: Float,
        @JvmField val fifth: Float,
        @JvmField val sixth: Float,
        @JvmField val seventh: Float,
        @JvmField val eighth: Float,
        @JvmField val ninth: Float,
        @JvmField val tenth: Float,
        @JvmField val eleventh: Float,
        @JvmField val twelfth: Float,
        @JvmField val thirteenth: Float,
        @JvmField val fourteenth: Float,
        @JvmField val fifteenth: Float,
        @JvmField val sixteenth: Float,
        @JvmField val seventeenth: Float,
        @JvmField val eighteenth: Float,
        @JvmField val nineteenth: Float
) {

override fun hashCode() : Int {
    // This is a polynomial hash: each step multiplies the running result by 31 and adds the next
    // field's hash. For example, if the first three fields hash to 1, 2 and 3, the result so far
    // is (1 * 31 + 2) * 31 + 3 = 1026. Int overflow wraps silently.
    return (((((((((((((((((FloatValue.hashOf(first) * 31 +
            FloatValue.hashOf(second)) * 31 +
            FloatValue.hashOf(third)) * 31 +
            FloatValue.hashOf(fourth)) * 31 +
            FloatValue.hashOf(fifth)) * 31 +
            FloatValue.hashOf(sixth)) * 31 +
            FloatValue.hashOf(seventh)) * 31 +
            FloatValue.hashOf(eighth)) * 31 +
            FloatValue.hashOf(ninth)) * 31 +
            FloatValue.hashOf(tenth)) * 31 +
            FloatValue.hashOf(eleventh)) * 31 +
            FloatValue.hashOf(twelfth)) * 31 +
            FloatValue.hashOf(thirteenth)) * 31 +
            FloatValue.hashOf(fourteenth)) * 31 +
            FloatValue.hashOf(fifteenth)) * 31 +
            FloatValue.hashOf(sixteenth)) * 31 +
            FloatValue.hashOf(seventeenth)) * 31 +
            FloatValue.hashOf(eighteenth)) * 31 +
            FloatValue.hashOf(nineteenth)
}

//returning true means every value matches
override fun equals(other: Any?) : Boolean {
    if (this === other) return true
    // A null argument fails the is check, so equals(null) returns false.
    if (other !is MetricSet) return false

    // The method returns false at the first field that differs, so later fields are not compared.
    // The comparison order matches the order used in hashCode.
    if (!FloatValue.areEqual(first, other.first)) return false
    if (!FloatValue.areEqual(second, other.second)) return false
    if (!FloatValue.areEqual(third, other.third)) return false
    if (!FloatValue.areEqual(fourth, other.fourth)) return false
    if (!FloatValue.areEqual(fifth, other.fifth)) return false
    if (!FloatValue.areEqual(sixth, other.sixth)) return false
    if (!FloatValue.areEqual(seventh, other.seventh)) return false
    if (!FloatValue.areEqual(eighth, other.eighth)) return false
    if (!FloatValue.areEqual(ninth, other.ninth)) return false
    if (!FloatValue.areEqual(tenth, other.tenth)) return false
    if (!FloatValue.areEqual(eleventh, other.eleventh)) return false
    if (!FloatValue.areEqual(twelfth, other.twelfth)) return false
    if (!FloatValue.areEqual(thirteenth, other.thirteenth)) return false
    if (!FloatValue.areEqual(fourteenth, other.fourteenth)) return false
    if (!FloatValue.areEqual(fifteenth, other.fifteenth)) return false
    if (!FloatValue.areEqual(sixteenth, other.sixteenth)) return false
    if (!FloatValue.areEqual(seventeenth, other.seventeenth)) return false
    if (!FloatValue.areEqual(eighteenth, other.eighteenth)) return false
    // A new field has to be added here, in hashCode and in toString at the same time, so that
    // equal objects keep equal hashes.
    if (!FloatValue.areEqual(nineteenth, other.nineteenth)) return false

    return true
}

override fun toString(): String {
    // The labels are fixed strings that do not match the property names. For example, the first
    // field prints under values and the second under RemoteActionCompatParcelizer, so the output
    // has to be read by position, not by label.
    return "getByteBufferBackedEncodedImage(" +
            "values=" + FloatValue.toText(first) +
            ", RemoteActionCompatParcelizer=" + FloatValue.toText(second) +
            ", cancel=" + FloatValue.toText(third) +
            ", INotificationSideChannel=" + FloatValue.toText(fourth) +
            ", INotificationSideChannel\$Default=" + FloatValue.toText(fifth) +
            ", access\$000=" + FloatValue.toText(sixth) +
            ", onTransact=" + FloatValue.toText(seventh) +
            ", getInterfaceDescriptor=" + FloatValue.toText(eighth) +
            ", readTypedObject=" + FloatValue.toText(ninth) +
            ", access\$100=" + FloatValue.toText(tenth) +
            ", writeTypedObject=" + FloatValue.toText(eleventh) +
            ", cancelAll=" + FloatValue.toText(twelfth) +
            ", valueOf=" + FloatValue.toText(thirteenth) +
            ", asInterface=" + FloatValue.toText(fourteenth) +
            ", asBinder=" + FloatValue.toText(fifteenth) +
            ", notify=" + FloatValue.toText(sixteenth) +
            ", INotificationSideChannel\$Stub=" + FloatValue.toText(seventeenth) +
            ", INotificationSideChannel\$Stub\$Proxy=" + FloatValue.toText(eighteenth) +
            ", INotificationSideChannel\$_Parcel=" + FloatValue.toText(nineteenth) + ")"
}
}
