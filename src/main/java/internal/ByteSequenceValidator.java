/*
 * isValid runs the subclass state machine, partialValidate, from state 0 and accepts the byte
 * range only if it ends in state 0.
 */
package internal;

abstract class ByteSequenceValidator {
    final boolean isValid(byte[] bytes, int index, int limit) {
        return partialValidate(0, bytes, index, limit) == 0;
    }

    abstract int partialValidate(int state, byte[] bytes, int index, int limit);
}
