package o

class NameValidatorRunner @InjectConstructor constructor(private val validator: NameValidator) {

    fun execute() {
        val i = counter + 51
        shadowCounter = i % 128
        // The parity of the counter picks the branch; the even branch ends in a division by zero.
        if (i % 2 == 0) {
            validator.run()
            87 / 0
        } else {
            validator.run()
        }
        // Each call moves counter by 140 % 128 = 12 (0, 12, 24, ...), so counter stays even and i
        // stays odd.
        val j = shadowCounter + 89
        counter = j % 128
    }

    companion object {
        // Counters mixed into the control flow on each call.
        private var counter = 0
        private var shadowCounter = 1
    }
}
