/*
 * Linked chain of nodes that write into a byte array. Each node keeps its parent, and extend or
 * extendAlt return a new child of one of two subclasses carrying two ints. ROOT is a parentless
 * node built with zeros.
 */
package o;

abstract class ByteChain {
    static final ByteChain ROOT = new setVarargElementTypeId(null, 0, 0);
    private final ByteChain parent;

    abstract void write(tearDown tearDownR, byte[] bArr);

    ByteChain(ByteChain byteChain) {
        this.parent = byteChain;
    }

    final ByteChain getParent() {
        return this.parent;
    }

    final ByteChain extend(int i, int i2) {
        return new setVarargElementTypeId(this, i, i2);
    }

    final ByteChain extendAlt(int i, int i2) {
        return new r8lambdaLDLCkhWt4geb5fi0O_nAbhDIi30(this, i, i2);
    }
}
