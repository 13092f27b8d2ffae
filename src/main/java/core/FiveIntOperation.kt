package core

fun interface FiveIntOperation {
    fun calculate(x: Int, y: Int, z: Int, k1: Int, k2: Int): Int

    companion object {
        /**
         * Example: x=10, y=3, z=1, k1=2 gives 7/2 - 3/2 = 3 - 1 = 2.
         */
        private val operation: FiveIntOperation = FiveIntOperation { x, y, z, k1, k2 ->
            compute(x, y, z, k1, k2)
        }

        // Half of (x - z - k1) minus half of y, each halved with integer division.
        private fun compute(x: Int, y: Int, z: Int, k1: Int, k2: Int) = ((x - z - k1) / 2
                - y / 2)


    }
}
