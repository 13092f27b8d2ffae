/*
 * Builds an enqueueTrailers whose getters and suspend methods forward to the given
 * ScoreBasedEvictionComparatorSupplier1. Two Float values are instead read through
 * startInteractionTraceBundle with the object itself, and one value is a sign pair picked by flag.
 */
package o

fun create(supplier: ScoreBasedEvictionComparatorSupplier1, flag: Boolean): enqueueTrailers {
    return object : enqueueTrailers {
        override fun accessgetALLcp(): Int {
            return supplier.ChannelKtcollect1()
        }

        override fun findIgnoreUnknownProperties(): Int {
            return supplier.getCertificatePinner()
        }

        override fun BuiltInFictitiousFunctionClassFactory(): Boolean {
            return supplier.accessgetALLcp()
        }

        override suspend fun findIgnoreUnknownProperties(velocity: Float) {
            supplier.accessgetALLcp(velocity)
        }

        override suspend fun accessgetALLcp(delta: Int) {
            supplier.setIconSize(delta)
        }

        /**
         * When flag is true the arguments are -1 then 1; when false they are swapped.
         */
        override fun ProtoBufTypeBuilder(): i3 =
            when (flag) {
                true -> i3(-1, 1)
                false -> i3(1, -1)
            }

        override fun OverwritingInputMerger(): Float = startInteractionTraceBundle.setIconSize(this)

        override fun setIconSize(): Float = startInteractionTraceBundle.findIgnoreUnknownProperties(this)
    }
}
