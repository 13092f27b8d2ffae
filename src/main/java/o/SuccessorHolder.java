/*
 * Package-private interface that only inherits the nested setSuccessor.accessgetALLcp contract.
 */
package o;

interface SuccessorHolder extends setSuccessor.accessgetALLcp {
}
