/*
 * Interface that extends threadFactorylambda_1 and adds no members of its own.
 */
package o;

public interface AndroidSocketAdapterCompanionfactory1
        extends threadFactorylambda_1 {
}
