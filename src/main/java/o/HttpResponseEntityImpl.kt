/*
 * Defines an immutable event with three concrete variants, Primary, Secondary and Tertiary, built
 * on CacheEvent. Each carries a CompanionDevice, a Long timestamp, a required count, a level that
 * defaults to -1.0F, and seventeen nullable integers: slot, tag, label and metric1 to metric14.
 * The variants have identical fields and differ only in their class and in how toString labels
 * them. Because the base is sealed, a `when` over it can cover the three variants exhaustively
 * without an else branch. No state is shared, since every property is a constructor val.
 */
package o

import com.calmevan.common.dto.CompanionDevice

/**
 * device and level are declared with override in every variant, so they come from CacheEvent. The
 * four abstract members here let callers read slot, tag, label and count without first checking
 * which variant they hold.
 */
public sealed class HttpResponseEntityImpl : CacheEvent() {
    /**
     * slot, tag and label are nullable and default to null in all three variants. count is
     * non-null and has no default, so every constructor call must pass it.
     */
    public abstract val slot: Int?

    public abstract val tag: Int?

    public abstract val label: Int?

    public abstract val count: Int

    public data class Primary(
        override val device: CompanionDevice,
        @JvmField public val timestamp: Long,
        override val count: Int,
        override val level: Float = -1.0F,
        override val slot: Int? = null,
        override val tag: Int? = null,
        override val label: Int? = null,
        @JvmField public val metric1: Int? = null,
        @JvmField public val metric2: Int? = null,
        @JvmField public val metric3: Int? = null,
        @JvmField public val metric4: Int? = null,
        @JvmField public val metric5: Int? = null,
        @JvmField public val metric6: Int? = null,
        @JvmField public val metric7: Int? = null,
        @JvmField public val metric8: Int? = null,
        @JvmField public val metric9: Int? = null,
        @JvmField public val metric10: Int? = null,
        @JvmField public val metric11: Int? = null,
        @JvmField public val metric12: Int? = null,
        @JvmField public val metric13: Int? = null,
        @JvmField public val metric14: Int? = null
    ) : HttpResponseEntityImpl() {
        /**
         * This replaces the generated toString, and the printed labels do not match the property
         * names. With no level passed and metric1 left null, the output contains
         * "ProtoBufTypeBuilder=-1.0" and "printStackTrace=null", while count appears as
         * registerStringToReplace. Logs must be read against this mapping.
         */
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$device" +
                ", getOperatorextension_style_release=$timestamp" +
                ", registerStringToReplace=$count" +
                ", ProtoBufTypeBuilder=$level" +
                ", BuiltInFictitiousFunctionClassFactory=$slot" +
                ", readMillis=$tag" +
                ", OverwritingInputMerger=$label" +
                ", printStackTrace=$metric1" +
                ", ClassifierNamePolicySHORT=$metric2" +
                ", scheduleImpl=$metric3" +
                ", accessconstructMessage=$metric4" +
                ", setIconSize=$metric5" +
                ", SubSequence=$metric6" +
                ", buildTransitiondefault=$metric7" +
                ", getCertificatePinner=$metric8" +
                ", ChannelKtcollect1=$metric9" +
                ", ViewportPluginDefaultImpls=$metric10" +
                ", accessgetALLcp=$metric11" +
                ", LocationPuck3DCreator=$metric12" +
                ", getPurchaseDetailsMap=$metric13" +
                ", updateHead=$metric14)"
        }
    }

    /**
     * Secondary has the same fields, defaults and generated members as Primary, so the class is
     * the only thing that tells the two apart.
     */
    public data class Secondary(
        override val device: CompanionDevice,
        @JvmField public val timestamp: Long,
        override val count: Int,
        override val level: Float = -1.0F,
        override val slot: Int? = null,
        override val tag: Int? = null,
        override val label: Int? = null,
        @JvmField public val metric1: Int? = null,
        @JvmField public val metric2: Int? = null,
        @JvmField public val metric3: Int? = null,
        @JvmField public val metric4: Int? = null,
        @JvmField public val metric5: Int? = null,
        @JvmField public val metric6: Int? = null,
        @JvmField public val metric7: Int? = null,
        @JvmField public val metric8: Int? = null,
        @JvmField public val metric9: Int? = null,
        @JvmField public val metric10: Int? = null,
        @JvmField public val metric11: Int? = null,
        @JvmField public val metric12: Int? = null,
        @JvmField public val metric13: Int? = null,
        @JvmField public val metric14: Int? = null
    ) : HttpResponseEntityImpl() {
        /**
         * The same label word points to different fields in different variants. Here
         * accessgetALLcp prints level, but in Primary it prints metric11, so a log line has to be
         * read together with its leading class label.
         */
        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=$device" +
                ", LocationPuck3DCreator=$timestamp" +
                ", scheduleImpl=$count" +
                ", accessgetALLcp=$level" +
                ", setIconSize=$slot" +
                ", getOperatorextension_style_release=$tag" +
                ", getCertificatePinner=$label" +
                ", printStackTrace=$metric1" +
                ", ClassifierNamePolicySHORT=$metric2" +
                ", accessconstructMessage=$metric3" +
                ", ViewportPluginDefaultImpls=$metric4" +
                ", ProtoBufTypeBuilder=$metric5" +
                ", isLayoutRequested=$metric6" +
                ", getPurchaseDetailsMap=$metric7" +
                ", OverwritingInputMerger=$metric8" +
                ", buildTransitiondefault=$metric9" +
                ", registerStringToReplace=$metric10" +
                ", BuiltInFictitiousFunctionClassFactory=$metric11" +
                ", readMillis=$metric12" +
                ", ChannelKtcollect1=$metric13" +
                ", updateHead=$metric14)"
        }
    }

    /**
     * Tertiary repeats the same field list again and is distinguished only by its type and its
     * toString.
     */
    public data class Tertiary(
        override val device: CompanionDevice,
        @JvmField public val timestamp: Long,
        override val count: Int,
        override val level: Float = -1.0F,
        override val slot: Int? = null,
        override val tag: Int? = null,
        override val label: Int? = null,
        @JvmField public val metric1: Int? = null,
        @JvmField public val metric2: Int? = null,
        @JvmField public val metric3: Int? = null,
        @JvmField public val metric4: Int? = null,
        @JvmField public val metric5: Int? = null,
        @JvmField public val metric6: Int? = null,
        @JvmField public val metric7: Int? = null,
        @JvmField public val metric8: Int? = null,
        @JvmField public val metric9: Int? = null,
        @JvmField public val metric10: Int? = null,
        @JvmField public val metric11: Int? = null,
        @JvmField public val metric12: Int? = null,
        @JvmField public val metric13: Int? = null,
        @JvmField public val metric14: Int? = null
    ) : HttpResponseEntityImpl() {
        /**
         * The leading word, findIgnoreUnknownProperties, is also used inside as the label for
         * metric5. device prints as setIconSize, so searching logs for one word can match either
         * the variant or a field.
         */
        override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=$device" +
                ", ClassifierNamePolicySHORT=$timestamp" +
                ", registerStringToReplace=$count" +
                ", ProtoBufTypeBuilder=$level" +
                ", accessgetALLcp=$slot" +
                ", printStackTrace=$tag" +
                ", getPurchaseDetailsMap=$label" +
                ", readMillis=$metric1" +
                ", getOperatorextension_style_release=$metric2" +
                ", updateHead=$metric3" +
                ", accessconstructMessage=$metric4" +
                ", findIgnoreUnknownProperties=$metric5" +
                ", SubSequence=$metric6" +
                ", getCertificatePinner=$metric7" +
                ", buildTransitiondefault=$metric8" +
                ", ChannelKtcollect1=$metric9" +
                ", scheduleImpl=$metric10" +
                ", BuiltInFictitiousFunctionClassFactory=$metric11" +
                ", LocationPuck3DCreator=$metric12" +
                ", OverwritingInputMerger=$metric13" +
                ", ViewportPluginDefaultImpls=$metric14)"
        }
    }
}
