/*
 * Generic function from F to T. It redeclares equals from Object without adding any methods.
 */
package o;

public interface Mapper<F, T> {
    T apply(F f);

    @Override
    boolean equals(Object obj);
}
