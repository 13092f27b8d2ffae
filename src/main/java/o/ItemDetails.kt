/*
 * Holds an immutable item record of twenty-one constructor values, mostly nullable doubles, and
 * exposes them through accessors whose names do not match the backing properties one to one:
 * width() returns zetaValue and gamma() returns scaleValue. Nested Pivot, Anchor and Origin
 * records hang off an item, and a Pivot may carry a BuilderInfo. A companion dispatch function
 * reads one of four properties from an item passed as the first element of an Object array,
 * choosing which one by a selector computed from three integers.
 */
package o

/**
 * Implements Models.Item; as a data class, equals, hashCode and copy cover all twenty-one
 * constructor values, while toString is replaced below.
 */
data class ItemDetails(
    private val nameValue: String,
    private val scaleValue: Double?,
    private val depthValue: Double?,
    private val heightValue: Double?,
    private val widthValue: Double?,
    private val alphaValue: Double?,
    private val betaValue: Double?,
    private val countValue: Int,
    private val gammaValue: Double?,
    private val index: Int?,
    private val epsilon: Double?,
    private val labelValue: String,
    private val zetaValue: Double?,
    private val etaValue: Double?,
    private val thetaValue: Double?,
    private val iotaValue: Double?,
    private val kappaValue: Double?,
    private val lambdaValue: Double?,
    private val pivotValue: Pivot?,
    private val anchorValue: Anchor?,
    private val originValue: Origin?
): Models.Item{



    fun name() = nameValue

    /**
     * Each accessor returns whatever property its body names, so beta() yields widthValue and
     * depth() yields lambdaValue; check the body before relying on a name.
     */
    fun width() = zetaValue

    fun height() = etaValue

    fun depth() = lambdaValue

    fun scale()= kappaValue

    fun alpha() = gammaValue

    fun beta() = widthValue

    fun gamma() = scaleValue

    fun delta() = alphaValue

    fun label() = labelValue

    fun pivot() = pivotValue

    fun origin() = originValue

    fun anchor() = anchorValue

    fun count() = countValue

    fun index() = index

    fun epsilon() = epsilon

    /**
     * These three raw accessors are the only way to read depthValue, heightValue and betaValue,
     * since no other accessor returns them.
     */
    fun rawDepth() = depthValue

    fun rawHeight() = heightValue

    fun rawBeta() = betaValue

    fun theta() = thetaValue

    fun iota() = iotaValue

    override fun toString(): String {
        // Replaces the generated format; each label is fixed text that does not match the property
        // printed after it.
        return "resizeBuffer(accessgetALLcp=$nameValue, setIconSize=$scaleValue, ProtoBufTypeBuilder=$depthValue, BuiltInFictitiousFunctionClassFactory=$heightValue, findIgnoreUnknownProperties=$widthValue, OverwritingInputMerger=$alphaValue, getCertificatePinner=$betaValue, buildTransitiondefault=$countValue, getPurchaseDetailsMap=$gammaValue, ChannelKtcollect1=$index, accessconstructMessage=$epsilon, scheduleImpl=$labelValue, printStackTrace=$zetaValue, LocationPuck3DCreator=$etaValue, readMillis=$thetaValue, getOperatorextension_style_release=$iotaValue, ClassifierNamePolicySHORT=$kappaValue, hasIncline=$lambdaValue, updateHead=$pivotValue, ViewportPluginDefaultImpls=$anchorValue, registerStringToReplace=$originValue)"
    }


    /**
     * Only name is required here; builder, label and flag may each be null.
     */
    data class Pivot(
            private val nameValue: String,
            private val builderValue: BuilderInfo?,
            private val labelValue: String?,
            private val flagValue: Boolean?
        ) {

        fun flag() = flagValue

        fun label() = labelValue

        fun name() = nameValue

        fun builder() = builderValue

        override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$nameValue, accessgetALLcp=$builderValue, setIconSize=$labelValue, ProtoBufTypeBuilder=$flagValue)"
        }
    }

    /**
     * Name, label and tag are required, and only flag may be null.
     */
    data class Anchor(
            private val nameValue: String,
            private val labelValue: String,
            private val tagValue: String,
            private val flagValue: Boolean?
        ) {

        fun label() = labelValue

        fun flag() = flagValue

        fun tag() = tagValue

        fun name() = nameValue

        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=$nameValue, BuiltInFictitiousFunctionClassFactory=$labelValue, setIconSize=$tagValue, accessgetALLcp=$flagValue)"
        }
    }

    data class Origin(
            private val nameValue: String,
            private val labelValue: String,
            private val tagValue: String,
        ) {

        fun name() = nameValue

        fun tag() = tagValue

        fun label() = labelValue

        override fun toString(): String {
            return "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$nameValue, ProtoBufTypeBuilder=$labelValue, setIconSize=$tagValue)"
        }
    }

    /**
     * Pairs a name with a non-null SdkKind and is reached only through Pivot.builder().
     */
    data class BuilderInfo(
            private val nameValue: String,
            private val sdkValue: SdkKind
        ) {

        fun name() = nameValue

        fun sdk() = sdkValue

        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=$nameValue, findIgnoreUnknownProperties=$sdkValue)"
        }
    }


    companion object {
        // Picks one of the indirect getters below from the mixed selector arguments.
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The selector mixes products and bitwise terms of i, i1 and i2 with wrapping Int
            // arithmetic; only results 1, 2 and 3 pick a specific getter, and every other value
            // falls through to epsilon.
            return when (i * -563 + i1 * 565 + ((i1.inv() or i2.inv()).inv() or i.inv() or (i1 or i2).inv()) * -564 + (i2 or (i.inv() or i1)).inv() * 1128 + ((i or i1).inv() or (i.inv() or i2.inv()).inv()) * 564) {
                1 -> getWidthValue(os)
                2 -> getHeightValue(os)
                3 -> getDepthValue(os)
                else -> {
                    getScaleValue(os)
                }
            }
        }

        @JvmStatic
        private fun getWidthValue(os: Array<Any?>): Any? {
            // os must be non-empty and hold an ItemDetails at index 0, or the index or cast throws
            // before any value is read.
            val tmp_obj = os[0] as ItemDetails
            // Same property that delta() returns.
            return tmp_obj.alphaValue
        }

        @JvmStatic
        private fun getHeightValue(os: Array<Any?>): Any? {
            val tmp_obj = os[0] as ItemDetails
            // Same property that width() returns.
            return tmp_obj.zetaValue
        }

        @JvmStatic
        private fun getDepthValue(os: Array<Any?>): Any? {
            val tmp_obj = os[0] as ItemDetails
            // Returns the nullable Int as a boxed value, unlike the other three getters, which
            // return Double values.
            return tmp_obj.index
        }

        @JvmStatic
        private fun getScaleValue(os: Array<Any?>): Any? {
            val tmp_obj = os[0] as ItemDetails
            // Reached for every selector outside 1 to 3.
            return tmp_obj.epsilon
        }
    }
}
