/*
 * Answers a boolean flag from the parity of counter arithmetic, not from any stored setting.
 */
package o

class FlagChecker @Injectable constructor() : BooleanFlag {
    companion object {
        private var counterA = 0
        private var counterB = 1
    }
    override fun isEnabled(): Boolean {
        val modVar = 2 % 2
        val x = counterA
        val what = x + 63
        counterB = what % 128
val what2 = 2
        val eq =   what % what2
        // counterA stays 0 here, so what is 63, which is odd, and z is false.
        val z = if (eq == 0) true else false

   val what1 = x + 105
       counterB = what1 % 128
val eq1 = what1 % what2
       return z
    }
}
