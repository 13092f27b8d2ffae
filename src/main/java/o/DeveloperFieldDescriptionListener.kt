/*
 * Serializes a DescriptorBundle to JSON for the ClassDataFinder contract, while reading one always
 * throws. write delegates to writeDescriptor. writeDescriptor always emits deviceType and
 * joinToken. It emits isHeartRateMonitorConnected, streamUrlType, subscriptionId and
 * willManuallyEndWorkout only when each holds a PushStory.Entry, so an absent value produces no
 * JSON name at all. Each present value is passed as its entry to writePresent on an adapter looked
 * up from FeatureModuleJsonAdapter.
 */
package o

import java.io.IOException

object DeveloperFieldDescriptionListener : ClassDataFinder<DescriptorBundle> {

    /**
     * Always throws IllegalStateException through typeInputError, so this type can only be
     * written.
     */
    override fun createDescriptor(
        upright: ProtoType,
        binary: BinaryFormat
    ): DescriptorBundle {
        val bundle = typeInputError(upright, binary)
        return bundle
    }

    @Throws(IOException::class)
    override fun write(
        adapter: JsonWriterAdapter,
        binary: BinaryFormat,
        descriptorBundle: DescriptorBundle
    ) {
        writeDescriptor(adapter, binary, descriptorBundle)
    }

    /**
     * Declared to return DescriptorBundle so callers type-check, but every call throws.
     */
    fun typeInputError(
        upright: ProtoType,
        binary: BinaryFormat
    ): DescriptorBundle = throw IllegalStateException("Input type used in output position")

    @Throws(IOException::class)
    fun writeDescriptor(
        json: JsonWriterAdapter,
        binary: BinaryFormat,
        value: DescriptorBundle
    ) {
        // Field order is fixed: deviceType, heart-rate flag, joinToken, stream URL type,
        // subscription, manual-end flag.
        json.name("deviceType")
        FeatureModuleJsonAdapter.valueAdapter.write(json, binary, value.deviceType)
        // The name is written only inside the check, so a missing entry leaves no key without a
        // value.
        if (value.isHeartRateMonitorConnected is PushStory.Entry<*>) {
            json.name("isHeartRateMonitorConnected")
            FeatureModuleJsonAdapter.lookup(FeatureModuleJsonAdapter.flagAdapter)
                .writePresent(json, binary, value.isHeartRateMonitorConnected as PushStory.Entry<*>)
        }
        json.name("joinToken")
        FeatureModuleJsonAdapter.valueAdapter.write(json, binary, value.joinToken)
        if (value.streamUrlType is PushStory.Entry<*>) {
            json.name("streamUrlType")
            FeatureModuleJsonAdapter.lookup(FeatureModuleJsonAdapter.optionalAdapter)
                .writePresent(json, binary, value.streamUrlType as PushStory.Entry<*>)
        }
        // The subscription value is read through the generated dispatch stub.
        if ((DescriptorBundle.dispatch(
                arrayOf<Any?>(value), 1280347214, -1280347214,
                System.identityHashCode(value)
            ) as PushStory<*>) is PushStory.Entry<*>
        ) {
            // The dispatch call is repeated here rather than reusing the result of the check
            // above.
            json.name("subscriptionId")
            FeatureModuleJsonAdapter.lookup(FeatureModuleJsonAdapter.optionalAdapter)
                .writePresent(
                    json, binary,
                    DescriptorBundle.dispatch(
                        arrayOf<Any?>(value), 1280347214, -1280347214,
                        System.identityHashCode(value)
                    ) as PushStory.Entry<*>
                )
        }
        if (value.willManuallyEndWorkout is PushStory.Entry<*>) {
            json.name("willManuallyEndWorkout")
            FeatureModuleJsonAdapter.lookup(FeatureModuleJsonAdapter.flagAdapter)
                .writePresent(json, binary, value.willManuallyEndWorkout as PushStory.Entry<*>)
        }
    }
}
