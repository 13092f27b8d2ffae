/*
 * Supplies a typed Epoxy controller that turns a three-way result into models, and hands its
 * constructor arguments to fixEndGap. The buildModels override on the controller picks a render
 * path by the result's subtype. The findIgnoreUnknownProperties case adds sections in a fixed
 * order and then one entry per BrowseCategory. Each category entry goes through the companion
 * helper to the private accessgetALLcp. Companion counters are shared by every instance and
 * mutated on each call, and some sums make a call throw.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.BrowseCategory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import javax.inject.Inject

class KotshiLastPacketJsonAdapter @Inject constructor(
    offsetCheck: checkOffset<MapFieldImmutableMessageConverter>,
    challengeModule: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    private val setIconSize: getSenderImageUrl,
    headerTextSetter: setMessageHeaderText,
    justWorkoutPortalResourceProvider: setFirstName
) : fixEndGap(offsetCheck, challengeModule, setIconSize, headerTextSetter, justWorkoutPortalResourceProvider) {

    /**
     * Returned by the BuiltInFictitiousFunctionClassFactory() override; its models are rebuilt
     * from whatever result is passed to the controller.
     */
    private val accessgetALLcp: TypedEpoxyController<setRightTorqueEffectiveness<ResourceLoadProgressCallbackNativeResourceLoadProgressCallbackPeerCleaner, Throwable>> = object : TypedEpoxyController<setRightTorqueEffectiveness<ResourceLoadProgressCallbackNativeResourceLoadProgressCallbackPeerCleaner, Throwable>>() {

        override fun buildModels(result:
            setRightTorqueEffectiveness<ResourceLoadProgressCallbackNativeResourceLoadProgressCallbackPeerCleaner, Throwable>
        ) {
            // From the initial counters, start is 1 + 93 = 94, so controllerProtoBufTypeBuilder
            // becomes 94.
            val start = controllerAccessgetALLcp + 93
            controllerProtoBufTypeBuilder = start % 128
            if (result !is setRightTorqueEffectiveness.setIconSize) {
                // Any subtype other than the three checked here leaves the controller with no
                // models from this method.
                if (result is setRightTorqueEffectiveness.accessgetALLcp) {
                    val branch = controllerProtoBufTypeBuilder + 41
                    controllerAccessgetALLcp = branch % 128
                    // With controllerProtoBufTypeBuilder at 94, branch is 135, which is odd, so
                    // the non-throwing path runs and controllerAccessgetALLcp becomes 7.
                    if (branch % 2 == 0) {
                        this@KotshiLastPacketJsonAdapter.accessgetALLcp(this)
                        throw ArithmeticException("/ by zero")
                    } else {
                        this@KotshiLastPacketJsonAdapter.accessgetALLcp(this)
                    }
                } else if (result is setRightTorqueEffectiveness.findIgnoreUnknownProperties) {
                    renderPortalScreenWithBookmarkOnTop(result)
                }
            } else {
                this@KotshiLastPacketJsonAdapter.BuiltInFictitiousFunctionClassFactory(this)
            }
            val end = controllerAccessgetALLcp + 65
            controllerProtoBufTypeBuilder = end % 128
        }

        // The order is a header first, an optional section when the flag is set, a section fed by
        // accessgetALLcp(), an optional entry for the constructor's setFirstName value, one entry
        // per category, and a closing setIconSize(version).
        fun renderPortalScreenWithBookmarkOnTop(properties: setRightTorqueEffectiveness.findIgnoreUnknownProperties<ResourceLoadProgressCallbackNativeResourceLoadProgressCallbackPeerCleaner>) {
            val start = controllerProtoBufTypeBuilder + 53
            controllerAccessgetALLcp = start % 128
            val version: EpoxyController = this
            this@KotshiLastPacketJsonAdapter.ProtoBufTypeBuilder(version)
            val flag = properties.findIgnoreUnknownProperties().ProtoBufTypeBuilder()
            // Right after buildModels sets controllerProtoBufTypeBuilder to 94, start is 147,
            // which is odd, so this does not throw and controllerAccessgetALLcp becomes 19.
            if (start % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (flag) {
                val branch = controllerProtoBufTypeBuilder + 73
                controllerAccessgetALLcp = branch % 128
                if (branch % 2 == 0) {
                    this@KotshiLastPacketJsonAdapter.findIgnoreUnknownProperties(version)
                    throw ArithmeticException("/ by zero")
                } else {
                    this@KotshiLastPacketJsonAdapter.findIgnoreUnknownProperties(version)
                }
            }
            this@KotshiLastPacketJsonAdapter.BuiltInFictitiousFunctionClassFactory(version, properties.findIgnoreUnknownProperties().accessgetALLcp())
            if (properties.findIgnoreUnknownProperties().BuiltInFictitiousFunctionClassFactory()) {
                // Captures the constructor argument justWorkoutPortalResourceProvider, which is
                // not stored as a property.
                this@KotshiLastPacketJsonAdapter.accessgetALLcp(version, justWorkoutPortalResourceProvider)
            }
            // If the category list is empty, no entries are added and rendering goes straight to
            // the closing call.
            for (category in properties.findIgnoreUnknownProperties().setIconSize()) {
                Companion.findIgnoreUnknownProperties(this@KotshiLastPacketJsonAdapter, version, category)
            }
            this@KotshiLastPacketJsonAdapter.setIconSize(version)
        }
    }
    private val builtInFictitiousFunctionClassFactory = true

    /**
     * Wraps the category and a string callback through isCollectionMapOrArray, pairs it with
     * setIconSize.accessgetALLcp(), and adds the resulting model to the given controller.
     */
    private fun accessgetALLcp(version: EpoxyController, category: BrowseCategory) {
        val i = 2 % 2
        // Forwards the string before the parity checks, so a throw happens only after the forward.
        // From the initial values, invokeStart is 101 and callStart is 124, so neither check
        // throws.
        val function: (String) -> Unit = { s ->
            val invokeStart = lambdaAccessgetALLcp + 101
            lambdaBuiltInFictitiousFunctionClassFactory = invokeStart % 128
            val callStart = lambdaBuiltInFictitiousFunctionClassFactory + 23
            lambdaAccessgetALLcp = callStart % 128
            ProtoBufTypeBuilder().accessgetALLcp(s)
            if (callStart % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (invokeStart % 2 == 0) {
                throw NullPointerException()
            }
        }
        filterOutAllExcept.findIgnoreUnknownProperties(isCollectionMapOrArray(category, function = function), setIconSize.accessgetALLcp()).BuiltInFictitiousFunctionClassFactory(version)
        overwritingInputMerger = (protoBufTypeBuilder + 21) % 128
    }

    /**
     * Calls super first, then hands a block to ProtoBufTypeBuilder on the owner's lifecycleScope.
     */
    override fun ProtoBufTypeBuilder(scheduledLambda: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0, header: LifecycleOwner) {
        super.ProtoBufTypeBuilder(scheduledLambda, header)
        header.lifecycleScope.ProtoBufTypeBuilder {
            ProtoBufTypeBuilder().findIgnoreUnknownProperties().setIconSize()
        }
        val end = overwritingInputMerger + 39
        protoBufTypeBuilder = end % 128
        // With overwritingInputMerger at 1, end is 40, which is even, so nothing is thrown.
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Always returns true, the constant field value.
     */
    override fun setIconSize() = builtInFictitiousFunctionClassFactory.also {
        overwritingInputMerger = (protoBufTypeBuilder + 117) % 128
        overwritingInputMerger = (protoBufTypeBuilder + 79) % 128
    }

    override fun BuiltInFictitiousFunctionClassFactory(): TypedEpoxyController<setRightTorqueEffectiveness<ResourceLoadProgressCallbackNativeResourceLoadProgressCallbackPeerCleaner, Throwable>> {
        val start = overwritingInputMerger + 77
        protoBufTypeBuilder = start % 128
        // With overwritingInputMerger at 1, start is 78, so the controller is returned; an odd sum
        // throws instead.
        if (start % 2 != 0) {
            throw NullPointerException()
        }
        return accessgetALLcp
    }

    /**
     * These counters are static, so all adapters, the controller and the lambdas read and write
     * the same values.
     */
    companion object {

        // Shared state counters; on some parities the guarded paths throw.
        private var overwritingInputMerger = 1
        private var protoBufTypeBuilder = 0
        private var controllerProtoBufTypeBuilder = 0
        private var controllerAccessgetALLcp = 1
        private var lambdaBuiltInFictitiousFunctionClassFactory = 1
        private var lambdaAccessgetALLcp = 0

        @JvmStatic
        fun findIgnoreUnknownProperties(adapter: KotshiLastPacketJsonAdapter, version: EpoxyController, category: BrowseCategory) {
            overwritingInputMerger = (protoBufTypeBuilder + 13) % 128
            adapter.accessgetALLcp(version, category)
            val end = overwritingInputMerger + 91
            protoBufTypeBuilder = end % 128
            if (end % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
