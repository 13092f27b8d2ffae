/*
 * Builds one DependencyManager when the companion object is first set up and returns that same
 * object from every getInstance call. The manager is assembled from five groups of TextStyle
 * values. Each value comes from a Resolver factory or from Resolver.resolveHashed, which is given
 * a number pair and the current clock value. Two counters in the companion are changed by the init
 * block and by getInstance using modulo arithmetic. Their values only decide whether a guarded
 * branch runs and never change what getInstance returns.
 */
package app

class DependencyManagerProvider {
    companion object {
        /**
         * Starts at 1, so the init block computes 1 + 5 = 6. getInstance later writes to it, but
         * nothing reads it after init.
         */
        private var primaryCounter = 1

        /**
         * Built once while the companion is set up, before the init block runs. Every argument is
         * passed by position, so reordering the calls in a group changes which constructor slot
         * gets which style. Each resolveHashed result is cast with as, so a result that is not a
         * TextStyle throws ClassCastException and the companion fails to initialize.
         */
        private val instance: DependencyManager = DependencyManager(
            DependencyManager.Group1(
                Resolver.textStyleDetails(),
                Resolver.textStyleDefault2(),
                Resolver.textStyleDefault3(),
                Resolver.resolveHashed(emptyArray(), -209073018, 209073020, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault4(),
                Resolver.textStyleDefault5(),
                Resolver.textStyleDefault6()
            ),
            DependencyManager.Group2(
                Resolver.textStyleDefault7(),
                Resolver.textStyleDefault8(),
                Resolver.textStyleDefault9(),
                Resolver.textStyleDefault10(),
                Resolver.textStyleDefault11(),
                Resolver.textStyleDefault12(),
                Resolver.textStyleDefault13(),
                Resolver.textStyleDefault14(),
                Resolver.textStyleDefault15(),
                Resolver.textStyleDefault16(),
                Resolver.textStyleDefault17(),
                Resolver.textStyleDefault18(),
                Resolver.resolveHashed(emptyArray(), -2063169139, 2063169146, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault19(),
                Resolver.textStyleDefault20(),
                Resolver.textStyleDefault21(),
                Resolver.textStyleDefault22(),
                Resolver.resolveHashed(emptyArray(), -401217345, 401217355, System.currentTimeMillis().toInt()) as TextStyle
            ),
            DependencyManager.Group3(
                Resolver.textStyleDefault23(),
                Resolver.resolveHashed(emptyArray(), -430293494, 430293500, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault24(),
                Resolver.textStyleDefault25(),
                Resolver.resolveHashed(emptyArray(), -1514534503, 1514534511, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyle80SpItalic(),
                Resolver.resolveHashed(emptyArray(), 1704694271, -1704694268, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault26(),
                Resolver.textStyleDefault27(),
                Resolver.textStyleDefault28()
            ),
            DependencyManager.Group4(
                Resolver.textStyleDefault29(),
                Resolver.textStyleDefault30(),
                Resolver.resolveHashed(emptyArray(), -1957908554, 1957908559, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.resolveHashed(emptyArray(), 841280026, -841280014, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault31(),
                Resolver.textStyleDefault32(),
                Resolver.textStyleDefault33(),
                Resolver.textStyleDefault34(),
                Resolver.textStyleDefault35(),
                Resolver.textStyleDefault36(),
                Resolver.textStyleDefault37(),
                Resolver.textStyleDefault38(),
                Resolver.textStyleDefault39(),
                Resolver.textStyleDefault40(),
                Resolver.resolveHashed(emptyArray(), 1816999870, -1816999857, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault41(),
                Resolver.textStyleDefault42(),
                Resolver.resolveHashed(emptyArray(), 1404980575, -1404980566, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyle10SpAlt(),
                Resolver.textStyle20SpAlt3(),
                Resolver.resolveHashed(emptyArray(), -1316650329, 1316650340, System.currentTimeMillis().toInt()) as TextStyle
            ),
            DependencyManager.Group5(
                Resolver.textStyleDefault43(),
                Resolver.textStyleDefault44(),
                Resolver.resolveHashed(emptyArray(), 2115534185, -2115534184, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyle8SpTnum(),
                Resolver.textStyleDefault45(),
                Resolver.resolveHashed(emptyArray(), 442820066, -442820062, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault46(),
                Resolver.textStyle28SpAlt2(),
                Resolver.textStyle32SpAlt5(),
                Resolver.textStyle28SpAlt(),
                Resolver.textStyleDefault47(),
                Resolver.resolveHashed(emptyArray(), -352126180, 352126180, System.currentTimeMillis().toInt()) as TextStyle,
                Resolver.textStyleDefault48(),
                Resolver.textStyle24SpAlt5(),
                Resolver.textStyleDefault49()
            )
        )

        /**
         * Declared before the init block, so this initializer sets it to 0 first and init then
         * sets it to 6. If the block were moved above this line, the value would be 0 after init.
         */
        private var secondaryCounter = 0

        // With these starting values the guarded branches below are never taken.
        init {
            val next = primaryCounter + 5
            // next is 6 here, so this stores 6 % 128 = 6, and the parity test below sees an even
            // number.
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                val quotient = 75 / 0
            }
        }

        @JvmStatic
        fun getInstance(): DependencyManager {
            val parityCheck = 2 % 2
            // Only init writes secondaryCounter, so next is 6 + 87 = 93 on every call.
            // primaryCounter gets 93 % 128 = 93, and because 93 is odd the branch is skipped.
            val next = secondaryCounter + 87
            primaryCounter = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // Returns the one object built at setup; no call creates another manager.
            return instance
        }
    }
}
