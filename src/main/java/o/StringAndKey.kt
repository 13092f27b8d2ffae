/*
 * Holds a private TypeBinding and exposes StringAndKeyDescriptors.DEFAULT as the class's key
 * descriptor.
 */
package o

class StringAndKey {

    companion object {
        private val binding: TypeBinding<StringAndKey> = StringAndKeyBinding()

        @JvmStatic
        fun descriptor(): KeyDescriptor = StringAndKeyDescriptors.DEFAULT
    }

}
