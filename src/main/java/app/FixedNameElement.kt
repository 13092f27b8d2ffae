/*
 * Gives NamedElement subclasses a name fixed at construction: the constructor argument is stored
 * once, and the getter returns that stored value on every read.
 */
package app

public abstract class FixedNameElement(
  name: String
) : NamedElement() {

    public override val name: String = name
        get() {
            val i = 2 % 2
            val i1 = counterB + 1
            counterA = i1 % 128
            val i2 = counterA
            val i3 = i1 % 2
            val value = field
            val i4 = i2 + 65
            counterB = i4 % 128
            val i5 = i4 % 2
            return value
        }

    private companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
