/*
 * Holds an immutable set of text styles arranged as five nested groups of 7, 18, 10, 21 and 15
 * TextStyle values, and Typography bundles one group of each size. Every class follows the same
 * value-object pattern: constructor arguments are stored once, then exposed either as @JvmField
 * public fields or through explicit get functions. Each class compares, hashes and prints its
 * fields in declaration order. Equality is structural all the way down, because Typography's
 * equals and hashCode delegate to the groups', which in turn delegate to TextStyle's. The internal
 * constructors mean instances can only be built inside this module, while any code can read them.
 */
package o

import androidx.compose.ui.text.TextStyle

/**
 * The five groups are private vals with no setters, so a Typography cannot be given different
 * groups after construction. They are reachable only through the five get functions below.
 */
public class Typography internal constructor(

    private val group7: StyleGroup7,

    private val group18: StyleGroup18,

    private val group10: StyleGroup10,

    private val group21: StyleGroup21,

    private val group15: StyleGroup15
) {

    /**
     * Returns group7, the seven-style group. The names getHead and getPaths are reused in several
     * nested classes for unrelated positions, so what they return depends on the receiver type.
     */
    public fun getHead(): StyleGroup7 = group7

    public fun getGroup18(): StyleGroup18 = group18

    public fun getGroup10(): StyleGroup10 = group10

    public fun getGroup21(): StyleGroup21 = group21

    /**
     * Returns group15, the fifteen-style group, not anything path-related.
     */
    public fun getPaths(): StyleGroup15 = group15

    public override fun toString(): String {
        // The labels in this string are fixed literals that do not depend on the property names,
        // so renaming a property leaves the output unchanged. Each group is rendered by its own
        // toString through the template, so the result nests the text of all 71 styles.
        return "setDependencyManager(" +
               "BuiltInFictitiousFunctionClassFactory=$group7, " +
               "ProtoBufTypeBuilder=$group18, " +
               "findIgnoreUnknownProperties=$group10, " +
               "setIconSize=$group21, " +
               "accessgetALLcp=$group15)"
    }

    public override fun hashCode(): Int {
        // Folds the five group hashes in declaration order, multiplying by 31 at each step in
        // wrapping Int arithmetic. For example, group hashes 1, 2, 0, 0, 0 give 1, then 33, 1023,
        // 31713 and finally 983103. Reordering these steps changes every hash but keeps it
        // consistent with equals, provided the same five fields are used.
        var result = group7.hashCode()
        result = 31 * result + group18.hashCode()
        result = 31 * result + group10.hashCode()
        result = 31 * result + group21.hashCode()
        result = 31 * result + group15.hashCode()

        return result
    }

    public override fun equals(other: Any?): Boolean {
        // The identity check short-circuits first. The is-check rejects null and other types, and
        // smart-casts other so its private groups can be read, which Kotlin permits within the
        // same class. Comparison stops at the first group that differs.
        if (this === other) return true
        else if (other !is Typography) return false
        else if (group7 != other.group7) return false
        else if (group18 != other.group18) return false
        else if (group10 != other.group10) return false
        else if (group21 != other.group21) return false
        else if (group15 != other.group15) return false

        // Reached only when all five groups compare equal, which also guarantees equal hash codes.
        return true
    }

    public class StyleGroup7 internal constructor(

        private val style1: TextStyle,

        @JvmField
        public val style2: TextStyle,

        private val style3: TextStyle,

        private val style4: TextStyle,

        private val style5: TextStyle,

        @JvmField
        public val style6: TextStyle,

        @JvmField
        public val style7: TextStyle
    ) {

        /**
         * Exposes style1 under the name getPaths, which is unrelated to Typography.getPaths
         * returning the fifteen-style group.
         */
        public fun getPaths(): TextStyle = style1

        public fun getStyle3(): TextStyle = style3

        public fun getStyle4(): TextStyle = style4

        public fun getStyle5(): TextStyle = style5

        public override fun toString(): String {
            // The entries follow declaration order, style1 through style7, although the literal
            // labels do not match the property names.
            return "accessgetALLcp(" +
                   "xProtoBufTypeBuilder=$style1, " +
                   "xLarge=$style2, " +
                   "setIconSize=$style3, " +
                   "findIgnoreUnknownProperties=$style4, " +
                   "BuiltInFictitiousFunctionClassFactory=$style5, " +
                   "accessgetALLcp=$style6, " +
                   "buildTransitiondefault=$style7)"
        }

        public override fun hashCode(): Int {
            // Uses the same multiply-by-31 fold as Typography over all seven styles, public and
            // private alike. It depends on TextStyle.hashCode agreeing with TextStyle.equals,
            // because equals below compares the same fields.
            var result = style1.hashCode()
            result = 31 * result + style2.hashCode()
            result = 31 * result + style3.hashCode()
            result = 31 * result + style4.hashCode()
            result = 31 * result + style5.hashCode()
            result = 31 * result + style6.hashCode()
            result = 31 * result + style7.hashCode()

            return result
        }

        public override fun equals(other: Any?): Boolean {
            // Checks all seven styles in declaration order and returns false at the first
            // mismatch. The private and the public fields take part equally.
            if (this === other) return true
            else if (other !is StyleGroup7) return false
            else if (style1 != other.style1) return false
            else if (style2 != other.style2) return false
            else if (style3 != other.style3) return false
            else if (style4 != other.style4) return false
            else if (style5 != other.style5) return false
            else if (style6 != other.style6) return false
            else if (style7 != other.style7) return false

            return true
        }
    }

    /**
     * All eighteen styles are private, so every read goes through a function. style17 is reached
     * through getHead and style18 through getPaths, and each of the rest through the getStyleN
     * matching its number.
     */
    public class StyleGroup18 internal constructor(

        private val style1: TextStyle,

        private val style2: TextStyle,

        private val style3: TextStyle,

        private val style4: TextStyle,

        private val style5: TextStyle,

        private val style6: TextStyle,

        private val style7: TextStyle,

        private val style8: TextStyle,

        private val style9: TextStyle,

        private val style10: TextStyle,

        private val style11: TextStyle,

        private val style12: TextStyle,

        private val style13: TextStyle,

        private val style14: TextStyle,

        private val style15: TextStyle,

        private val style16: TextStyle,

        private val style17: TextStyle,

        private val style18: TextStyle
    ) {

        /**
         * Returns style17 rather than the first style, even though the function is named getHead.
         */
        public fun getHead(): TextStyle = style17

        public fun getStyle2(): TextStyle = style2

        public fun getStyle13(): TextStyle = style13

        /**
         * Returns style18, the last constructor argument.
         */
        public fun getPaths(): TextStyle = style18

        public fun getStyle1(): TextStyle = style1

        public fun getStyle16(): TextStyle = style16

        public fun getStyle15(): TextStyle = style15

        public fun getStyle4(): TextStyle = style4

        public fun getStyle3(): TextStyle = style3

        public fun getStyle5(): TextStyle = style5

        public fun getStyle14(): TextStyle = style14

        public fun getStyle6(): TextStyle = style6

        public fun getStyle12(): TextStyle = style12

        public fun getStyle11(): TextStyle = style11

        public fun getStyle10(): TextStyle = style10

        public fun getStyle9(): TextStyle = style9

        public fun getStyle8(): TextStyle = style8

        public fun getStyle7(): TextStyle = style7

        public override fun toString(): String {
            // Lists all eighteen styles in declaration order under fixed labels. The outer
            // Typography.toString embeds this whole string.
            return "BuiltInFictitiousFunctionClassFactory(" +
                   "xxgetCertificatePinner=$style1, " +
                   "xxgetPurchaseDetailsMap=$style2, " +
                   "updateHead=$style3, " +
                   "scheduleImpl=$style4, " +
                   "xLarge=$style5, " +
                   "xLargeBold=$style6, " +
                   "ProtoBufTypeBuilder=$style7, " +
                   "setIconSize=$style8, " +
                   "findIgnoreUnknownProperties=$style9, " +
                   "BuiltInFictitiousFunctionClassFactory=$style10, " +
                   "accessgetALLcp=$style11, " +
                   "OverwritingInputMerger=$style12, " +
                   "ChannelKtcollect1=$style13, " +
                   "buildTransitiondefault=$style14, " +
                   "ViewportPluginDefaultImpls=$style15, " +
                   "accessconstructMessage=$style16, " +
                   "readMillis=$style17, " +
                   "LocationPuck3DCreator=$style18)"
        }

        public override fun hashCode(): Int {
            // Because every argument is a non-null TextStyle, no null checks are needed before
            // calling hashCode. After eighteen steps the first style's hash has been multiplied by
            // 31 to the 17th power, which wraps around Int silently and harmlessly.
            var result = style1.hashCode()
            result = 31 * result + style2.hashCode()
            result = 31 * result + style3.hashCode()
            result = 31 * result + style4.hashCode()
            result = 31 * result + style5.hashCode()
            result = 31 * result + style6.hashCode()
            result = 31 * result + style7.hashCode()
            result = 31 * result + style8.hashCode()
            result = 31 * result + style9.hashCode()
            result = 31 * result + style10.hashCode()
            result = 31 * result + style11.hashCode()
            result = 31 * result + style12.hashCode()
            result = 31 * result + style13.hashCode()
            result = 31 * result + style14.hashCode()
            result = 31 * result + style15.hashCode()
            result = 31 * result + style16.hashCode()
            result = 31 * result + style17.hashCode()
            result = 31 * result + style18.hashCode()

            return result
        }

        public override fun equals(other: Any?): Boolean {
            // Makes up to eighteen TextStyle comparisons. The cost therefore grows with how far
            // into the list the first difference lies.
            if (this === other) return true
            else if (other !is StyleGroup18) return false
            else if (style1 != other.style1) return false
            else if (style2 != other.style2) return false
            else if (style3 != other.style3) return false
            else if (style4 != other.style4) return false
            else if (style5 != other.style5) return false
            else if (style6 != other.style6) return false
            else if (style7 != other.style7) return false
            else if (style8 != other.style8) return false
            else if (style9 != other.style9) return false
            else if (style10 != other.style10) return false
            else if (style11 != other.style11) return false
            else if (style12 != other.style12) return false
            else if (style13 != other.style13) return false
            else if (style14 != other.style14) return false
            else if (style15 != other.style15) return false
            else if (style16 != other.style16) return false
            else if (style17 != other.style17) return false
            else if (style18 != other.style18) return false

            return true
        }
    }

    public class StyleGroup10 internal constructor(

        @JvmField
        public val style1: TextStyle,

        @JvmField
        public val style2: TextStyle,

        @JvmField
        public val style3: TextStyle,

        @JvmField
        public val style4: TextStyle,

        @JvmField
        public val style5: TextStyle,

        @JvmField
        public val style6: TextStyle,

        @JvmField
        public val style7: TextStyle,

        @JvmField
        public val style8: TextStyle,

        private val style9: TextStyle,

        private val style10: TextStyle
    ) {

        /**
         * Returns the private style9. No other accessor for it exists.
         */
        public fun getStyle9(): TextStyle = style9

        public fun getStyle10(): TextStyle = style10

        public override fun toString(): String {
            // Prints the ten styles in declaration order, using labels unrelated to the property
            // names.
            return "setIconSize(" +
                   "getCertificatePinner=$style1, " +
                   "OverwritingInputMerger=$style2, " +
                   "findIgnoreUnknownProperties=$style3, " +
                   "BuiltInFictitiousFunctionClassFactory=$style4, " +
                   "ProtoBufTypeBuilder=$style5, " +
                   "setIconSize=$style6, " +
                   "accessgetALLcp=$style7, " +
                   "ChannelKtcollect1=$style8, " +
                   "buildTransitiondefault=$style9, " +
                   "getPurchaseDetailsMap=$style10)"
        }

        public override fun hashCode(): Int {
            // The same 31-based fold as the other groups. Two groups with equal styles in the same
            // positions always hash alike, but swapping two different styles usually changes the
            // hash.
            var result = style1.hashCode()
            result = 31 * result + style2.hashCode()
            result = 31 * result + style3.hashCode()
            result = 31 * result + style4.hashCode()
            result = 31 * result + style5.hashCode()
            result = 31 * result + style6.hashCode()
            result = 31 * result + style7.hashCode()
            result = 31 * result + style8.hashCode()
            result = 31 * result + style9.hashCode()
            result = 31 * result + style10.hashCode()

            return result
        }

        public override fun equals(other: Any?): Boolean {
            // Position matters: the same ten styles in a different order are not equal.
            if (this === other) return true
            else if (other !is StyleGroup10) return false
            else if (style1 != other.style1) return false
            else if (style2 != other.style2) return false
            else if (style3 != other.style3) return false
            else if (style4 != other.style4) return false
            else if (style5 != other.style5) return false
            else if (style6 != other.style6) return false
            else if (style7 != other.style7) return false
            else if (style8 != other.style8) return false
            else if (style9 != other.style9) return false
            else if (style10 != other.style10) return false

            return true
        }
    }

    public class StyleGroup21 internal constructor(

        private val style1: TextStyle,

        @JvmField
        public val style2: TextStyle,

        @JvmField
        public val style3: TextStyle,

        private val style4: TextStyle,

        private val style5: TextStyle,

        @JvmField
        public val style6: TextStyle,

        private val style7: TextStyle,

        private val style8: TextStyle,

        private val style9: TextStyle,

        private val style10: TextStyle,

        private val style11: TextStyle,

        private val style12: TextStyle,

        private val style13: TextStyle,

        @JvmField
        public val style14: TextStyle,

        @JvmField
        public val style15: TextStyle,

        private val style16: TextStyle,

        @JvmField
        public val style17: TextStyle,

        @JvmField
        public val style18: TextStyle,

        private val style19: TextStyle,

        @JvmField
        public val style20: TextStyle,

        @JvmField
        public val style21: TextStyle
    ) {

        /**
         * Returns style5, not the first style.
         */
        public fun getHead(): TextStyle = style5

        /**
         * Returns style1, the first constructor argument.
         */
        public fun getPaths(): TextStyle = style1

        public fun getStyle7(): TextStyle = style7

        public fun getStyle4(): TextStyle = style4

        public fun getStyle9(): TextStyle = style9

        public fun getStyle8(): TextStyle = style8

        public fun getStyle12(): TextStyle = style12

        public fun getStyle11(): TextStyle = style11

        public fun getStyle10(): TextStyle = style10

        public fun getStyle13(): TextStyle = style13

        public fun getStyle16(): TextStyle = style16

        public fun getStyle19(): TextStyle = style19

        public override fun toString(): String {
            // Renders the twenty-one styles in declaration order. Like the other classes, its
            // labels are literals and will not follow renames.
            return "ProtoBufTypeBuilder(" +
                   "xbuildTransitiondefault=$style1, " +
                   "xregisterStringToReplace=$style2, " +
                   "xaccessconstructMessage=$style3, " +
                   "xLarge=$style4, " +
                   "xLargeBold=$style5, " +
                   "xLargeItalic=$style6, " +
                   "BuiltInFictitiousFunctionClassFactory=$style7, " +
                   "findIgnoreUnknownProperties=$style8, " +
                   "ProtoBufTypeBuilder=$style9, " +
                   "accessgetALLcp=$style10, " +
                   "setIconSize=$style11, " +
                   "OverwritingInputMerger=$style12, " +
                   "ChannelKtcollect1=$style13, " +
                   "getCertificatePinner=$style14, " +
                   "getPurchaseDetailsMap=$style15, " +
                   "ViewportPluginDefaultImpls=$style16, " +
                   "scheduleImpl=$style17, " +
                   "updateHead=$style18, " +
                   "printStackTrace=$style19, " +
                   "LocationPuck3DCreator=$style20, " +
                   "hasIncline=$style21)"
        }

        public override fun hashCode(): Int {
            // With twenty-one terms the leading hash is scaled by 31 to the 20th power before
            // wrapping, so overflow is routine here. This is expected and affects only the
            // distribution, not correctness.
            var result = style1.hashCode()
            result = 31 * result + style2.hashCode()
            result = 31 * result + style3.hashCode()
            result = 31 * result + style4.hashCode()
            result = 31 * result + style5.hashCode()
            result = 31 * result + style6.hashCode()
            result = 31 * result + style7.hashCode()
            result = 31 * result + style8.hashCode()
            result = 31 * result + style9.hashCode()
            result = 31 * result + style10.hashCode()
            result = 31 * result + style11.hashCode()
            result = 31 * result + style12.hashCode()
            result = 31 * result + style13.hashCode()
            result = 31 * result + style14.hashCode()
            result = 31 * result + style15.hashCode()
            result = 31 * result + style16.hashCode()
            result = 31 * result + style17.hashCode()
            result = 31 * result + style18.hashCode()
            result = 31 * result + style19.hashCode()
            result = 31 * result + style20.hashCode()
            result = 31 * result + style21.hashCode()

            return result
        }

        public override fun equals(other: Any?): Boolean {
            // Returns false at the first of the twenty-one positions that differ. Otherwise the
            // result falls through to true.
            if (this === other) return true
            else if (other !is StyleGroup21) return false
            else if (style1 != other.style1) return false
            else if (style2 != other.style2) return false
            else if (style3 != other.style3) return false
            else if (style4 != other.style4) return false
            else if (style5 != other.style5) return false
            else if (style6 != other.style6) return false
            else if (style7 != other.style7) return false
            else if (style8 != other.style8) return false
            else if (style9 != other.style9) return false
            else if (style10 != other.style10) return false
            else if (style11 != other.style11) return false
            else if (style12 != other.style12) return false
            else if (style13 != other.style13) return false
            else if (style14 != other.style14) return false
            else if (style15 != other.style15) return false
            else if (style16 != other.style16) return false
            else if (style17 != other.style17) return false
            else if (style18 != other.style18) return false
            else if (style19 != other.style19) return false
            else if (style20 != other.style20) return false
            else if (style21 != other.style21) return false

            return true
        }
    }

    public class StyleGroup15 internal constructor(

        @JvmField
        public val style1: TextStyle,

        @JvmField
        public val style2: TextStyle,

        private val style3: TextStyle,

        private val style4: TextStyle,

        private val style5: TextStyle,

        @JvmField
        public val style6: TextStyle,

        private val style7: TextStyle,

        @JvmField
        public val style8: TextStyle,

        private val style9: TextStyle,

        private val style10: TextStyle,

        private val style11: TextStyle,

        @JvmField
        public val style12: TextStyle,

        private val style13: TextStyle,

        private val style14: TextStyle,

        @JvmField
        public val style15: TextStyle
    ) {

        /**
         * Returns style11, which has no numbered getter of its own.
         */
        public fun getHead(): TextStyle = style11

        public fun getStyle3(): TextStyle = style3

        public fun getStyle4(): TextStyle = style4

        public fun getStyle5(): TextStyle = style5

        public fun getStyle7(): TextStyle = style7

        public fun getStyle9(): TextStyle = style9

        public fun getStyle10(): TextStyle = style10

        public fun getStyle13(): TextStyle = style13

        public fun getStyle14(): TextStyle = style14

        public override fun toString(): String {
            // Prints all fifteen styles in declaration order under fixed literal labels.
            return "findIgnoreUnknownProperties(" +
                   "OverwritingInputMerger=$style1, " +
                   "scheduleImpl=$style2, " +
                   "updateHead=$style3, " +
                   "setIconSize=$style4, " +
                   "accessgetALLcp=$style5, " +
                   "BuiltInFictitiousFunctionClassFactory=$style6, " +
                   "findIgnoreUnknownProperties=$style7, " +
                   "buildTransitiondefault=$style8, " +
                   "ProtoBufTypeBuilder=$style9, " +
                   "getPurchaseDetailsMap=$style10, " +
                   "getCertificatePinner=$style11, " +
                   "ChannelKtcollect1=$style12, " +
                   "registerStringToReplace=$style13, " +
                   "accessconstructMessage=$style14, " +
                   "ViewportPluginDefaultImpls=$style15)"
        }

        public override fun hashCode(): Int {
            // Folds the fifteen style hashes with the 31 multiplier in declaration order, so
            // changing the field order changes every hash value.
            var result = style1.hashCode()
            result = 31 * result + style2.hashCode()
            result = 31 * result + style3.hashCode()
            result = 31 * result + style4.hashCode()
            result = 31 * result + style5.hashCode()
            result = 31 * result + style6.hashCode()
            result = 31 * result + style7.hashCode()
            result = 31 * result + style8.hashCode()
            result = 31 * result + style9.hashCode()
            result = 31 * result + style10.hashCode()
            result = 31 * result + style11.hashCode()
            result = 31 * result + style12.hashCode()
            result = 31 * result + style13.hashCode()
            result = 31 * result + style14.hashCode()
            result = 31 * result + style15.hashCode()

            return result
        }

        public override fun equals(other: Any?): Boolean {
            // Compares the fifteen styles one by one. Any mismatch ends the check with false.
            if (this === other) return true
            else if (other !is StyleGroup15) return false
            else if (style1 != other.style1) return false
            else if (style2 != other.style2) return false
            else if (style3 != other.style3) return false
            else if (style4 != other.style4) return false
            else if (style5 != other.style5) return false
            else if (style6 != other.style6) return false
            else if (style7 != other.style7) return false
            else if (style8 != other.style8) return false
            else if (style9 != other.style9) return false
            else if (style10 != other.style10) return false
            else if (style11 != other.style11) return false
            else if (style12 != other.style12) return false
            else if (style13 != other.style13) return false
            else if (style14 != other.style14) return false
            else if (style15 != other.style15) return false

            // Reached only when all fifteen styles match positionally.
            return true
        }
    }
}
