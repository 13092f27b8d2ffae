/*
 * Decodes fitness-machine packets into MachineData.Tread or MachineData.Rower values kept in two
 * shared state fields. A public parse call resets the matching state, stores the summed values of
 * the enabled flags, keeps the flags whose bit test the packet passes, and walks their parameters
 * in order. Each field decoder replaces the state with a copy holding one more value. Several
 * steps go through dispatch, whose numeric keys pick the body to run.
 */
package fitness

import timber.log.Timber

object PacketParser {

    /**
     * Result of the current tread parse. Decoders replace it through copy and never mutate it, and
     * parseTreadByteArray resets it first so that no values remain from an earlier packet.
     */
    private lateinit var treadState: MachineData.Tread
    /**
     * Rower result, reset by parseRowerByteArray. treadDispatch routes the rower-only parameters
     * here whichever server type is being parsed.
     */
    private lateinit var rowerState: MachineData.Rower

    // Routes to one of the outlined bodies by the sum of the two keys; the seed takes no part in it.
    @JvmStatic
    fun dispatch(params: Array<Any?>, index: Int, run: Int, seed: Int): Any? {
        // The callers' keys sum to fixed branches: 798698637 + -798698636 = 1, 927282458 +
        // -927282456 = 2 and 823605060 + -823605060 = 0.
        return when (index + run) {
            1 -> rowerDispatch(params)
            2 -> treadDispatch(params)
            else -> treadDispatchDefault(params)
        }
    }

    fun parseTreadByteArray(bytes: ByteArray): MachineData.Tread {
        // The reset must come before the decoders run, because each of them copies from the
        // current treadState.
        treadState = MachineData.Tread()
        Timber.d("parseTreadByteArray() called with: bytes = ${bytes.toList()}")

        // The flags value comes from which flags are enabled, not from the packet bytes.
        treadState = treadState.copy(flags = sumTreadPacket(ServerType.TreadServer).toUShort())
        // The traces are computed before parsePacket because they fix which parameters are read
        // and in what order.
        parsePacket(bytes, collectTraces(bytes, ServerType.TreadServer), ServerType.TreadServer)
        return treadState
    }

    fun parseRowerByteArray(bytes: ByteArray): MachineData.Rower {
        rowerState = MachineData.Rower()
        Timber.d("parseRowerByteArray() called with: bytes = ${bytes.toList()}")
        // Same sequence as the tread path, but every step is keyed to RowerServer.
        rowerState = rowerState.copy(flags = sumTreadPacket(ServerType.RowerServer).toUShort())
        parsePacket(bytes, collectTraces(bytes, ServerType.RowerServer), ServerType.RowerServer)
        return rowerState
    }

    /**
     * Adds flagValue() of each enabled flag. The Short result goes to toUShort, which keeps the
     * low 16 bits, so a sum of 40000 becomes Short -25536 and then UShort 40000 again.
     */
    private fun sumTreadPacket(serviceUUID: ServerType): Short {
        var sum = 0
        serviceUUID.flags().forEach {
            if(it.isEnabled()) {
                sum += it.flagValue()
            }
        }
        return sum.toShort()
    }

    private fun collectTraces(bytes: ByteArray, serviceUUID: ServerType): MutableList<ParameterFlag> {
        return mutableListOf<ParameterFlag>().apply {
            serviceUUID.flags().forEach { trace ->
                bytes.getOrNull(trace.byteIndex())?.let {
                    // A flag is kept when its bit state equals expectedBitValue(), so a flag can
                    // match on a cleared bit. Flags are kept in flags() order.
                    if(it.isBitSet(trace.bitIndex()) == trace.expectedBitValue()) {
                        add(trace)
                    }
                }
            }
        }
    }

    /**
     * Reached from parsePacket with params laid out as this, bytes, traces and server type.
     */
    private fun treadDispatch(params: Array<out Any?>): Any? {
        val bytes = params[1] as ByteArray
        val traces = params[2] as List<ParameterFlag>
        val serviceUUID = params[3] as ServerType
        val parameters = mutableListOf<MachineParameter>().apply {
            traces.forEach { addAll(it.parameters()) }
        }

        // Parameter values are read from byte index 2 onward.
        var offset = 2

        parameters.forEach { parameter ->
            Timber.d("Parameter $parameter offset $offset")
            when (parameter) {
                MachineParameter.INCLINATION -> parseInclination(bytes, parameter, offset)
                MachineParameter.RAMP_ANGLE -> parseRampAngle(bytes, parameter, offset)
                MachineParameter.AVERAGE_SPEED -> parseAverageSpeed(bytes, parameter, offset)
                MachineParameter.INSTANTANEOUS_SPEED -> parseInstantaneousSpeed(bytes, parameter, offset)
                MachineParameter.ROWER_AVERAGE_PACE -> parseRowerAveragePace(bytes, parameter, offset)
                MachineParameter.TOTAL_DISTANCE -> parseTotalDistance(bytes, parameter, offset, serviceUUID)
                MachineParameter.TREAD_INSTANTANEOUS_PACE -> parseTreadInstantaneousPace(bytes, parameter, offset)
                MachineParameter.ElapsedTime -> parseElapsedTime(bytes, parameter, offset)
                MachineParameter.RepCount -> parseRepCount(bytes, parameter, offset)
                MachineParameter.ROWER_INSTANTANEOUS_PACE -> parseRowerInstantaneousPace(bytes, parameter, offset)
                MachineParameter.TREAD_AVERAGE_PACE -> parseTreadAveragePace(bytes, parameter, offset)
                else -> {}
            }
            // Offset advances for every parameter, handled or not, so the later fields stay
            // aligned. For example, a size-2 field at offset 2 moves the next read to offset 4.
            offset += parameter.size()
        }

        return null
    }

    /**
     * Reached from parseRowerInstantaneousPace with params laid out as this, bytes, parameter and
     * offset.
     */
    private fun rowerDispatch(params: Array<out Any?>): Any? {
        val bytes = params[1] as ByteArray
        val parameter = params[2] as MachineParameter
        val offset = (params[3] as Number).toInt()
        // toInt().toShort() keeps the low 16 bits of the decoded value before they are
        // reinterpreted as unsigned.
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toShort()
        rowerState = rowerState.copy(instantaneousPace = value.toUShort())
        return null
    }

    /**
     * Reached from parseTreadAveragePace with the same params layout as rowerDispatch.
     */
    private fun treadDispatchDefault(params: Array<out Any?>): Any? {
        val bytes = params[1] as ByteArray
        val parameter = params[2] as MachineParameter
        val offset = (params[3] as Number).toInt()
        // toByte keeps only the low 8 bits, so a decoded 300 is stored as 44.
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toByte()
        treadState = treadState.copy(averagePace = value.toUByte())
        return null
    }

    private fun parseInstantaneousSpeed(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toShort()
        treadState = treadState.copy(instantaneousSpeed = value.toUShort())
    }

    private fun parseAverageSpeed(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toShort()
        treadState = treadState.copy(averageSpeed = value.toUShort())
    }

    private fun parseTotalDistance(bytes: ByteArray, parameter: MachineParameter, offset: Int, serviceUUID: ServerType) {
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt()
        val type = serviceUUID
        // Only the two listed server types write a distance. The full Int is stored without
        // truncation.
        when(type) {
            ServerType.RowerServer -> rowerState = rowerState.copy(totalDistance = value)
            ServerType.TreadServer -> treadState = treadState.copy(totalDistance = value)
        }
    }

    private fun parseInclination(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toShort()
        // Unlike the speed fields, inclination stays a signed Short.
        treadState = treadState.copy(inclination = value)
    }

    private fun parseRampAngle(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        val value = ParameterDecoder.decode(bytes, parameter, offset)
        // The scaled value is truncated toward zero, so 25 becomes 2 and -25 becomes -2.
        treadState = treadState.copy(rampAngle = (value * 0.1).toInt().toShort())
    }

    private fun parseTreadInstantaneousPace(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toByte()
        treadState = treadState.copy(instantaneousPace = value.toUByte())
    }

    private fun parseRowerAveragePace(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toShort()
        rowerState = rowerState.copy(averagePace = value.toUShort())
    }

    private fun parseElapsedTime(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        // Elapsed time keeps only the low 8 bits of the decoded value.
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toByte()
        rowerState = rowerState.copy(elapsedTime = value.toUByte())
    }

    private fun parseRepCount(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        val value = ParameterDecoder.decode(bytes, parameter, offset).toInt().toShort()
        rowerState = rowerState.copy(repCount = value.toUShort())
    }

    private fun parseRowerInstantaneousPace(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        // Keys sum to 1, which routes to rowerDispatch. Passing offset as the seed has no effect.
        dispatch(arrayOf<Any?>(this, bytes, parameter, offset), 798698637, -798698636, offset)
    }

    private fun parsePacket(bytes: ByteArray, traces: List<ParameterFlag>, serviceUUID: ServerType) {
        // Keys sum to 2, which routes to treadDispatch.
        dispatch(arrayOf<Any?>(this, bytes, traces, serviceUUID), 927282458, -927282456, System.identityHashCode(this))
    }

    private fun parseTreadAveragePace(bytes: ByteArray, parameter: MachineParameter, offset: Int) {
        // Keys sum to 0, which falls to the else branch and treadDispatchDefault.
        dispatch(arrayOf<Any?>(this, bytes, parameter, offset), 823605060, -823605060, offset)
    }

    // True when the bit at the given index of this byte is set.
    private fun Byte.isBitSet(index: Int) = (toInt() and (1 shl index).toByte().toInt()) != 0

}
