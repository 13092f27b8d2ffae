/*
 * Reports whether the given Environment is the QA1 instance, comparing by reference.
 */
package o

object DescriptorChecks {

    @JvmStatic
    fun isQa1(descriptor: Environment): Boolean {
        return descriptor === Environment.QA1
    }
}
