/*
 * Translates a SerializerRequest into a SerializerType. Empty and Other map to
 * SerializerType.Empty, First maps to Indexed(0), At maps to Indexed with its own index, and All
 * maps to Full. Object cases are compared by equality, while At and Other are matched by type, and
 * companion counters shared by all instances are advanced along the way.
 */
package app

class SerializerMapper @Injectable constructor() {

    fun serializerFor(p0: SerializerRequest): SerializerType {
        val i = branchSeed + 63
        branchState = i % 128
        // With the starting seed of 1, branchState becomes 64 and i2 becomes 99, which is odd, so
        // this case returns SerializerType.Empty from the later return.
        if (p0 == SerializerRequest.Empty) {
            val i2 = branchState + 35
            branchSeed = i2 % 128
            if (i2 % 2 == 0) {
                val nullSerializer = SerializerType.Empty
                (null as Any?)!!.hashCode()
                return nullSerializer
            }
            return SerializerType.Empty
        }
        if (p0 == SerializerRequest.First) {
            return SerializerType.Indexed(0)
        }
        if (p0 is SerializerRequest.At) {
            val i2 = p0.index
            return SerializerType.Indexed(i2)
        }
        if (p0 == SerializerRequest.All) {
            val i4 = branchSeed + 57
            branchState = i4 % 128
            if (i4 % 2 != 0) {
                val nullSerializer = SerializerType.Full
                try {
                    val i5 = 19 / 0
                } catch (e: Throwable) {
                    throw e
                }
                return nullSerializer
            }
            return SerializerType.Full
        }
        // Any request subtype not handled above ends here with NoWhenBranchMatchedException.
        if (p0 !is SerializerRequest.Other) {
            throw NoWhenBranchMatchedException()
        }
        val i4 = SerializerType.Empty
        return i4
    }

    companion object {
        // Counters that steer the throwing branches above.
        private var branchSeed = 1
        private var branchState = 0
    }
}
