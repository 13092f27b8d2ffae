/*
 * Interface restricting BaseContract's type parameter to UtfEncodingKt subtypes, adding no
 * members.
 */
package o;

public interface ViewContract<V extends UtfEncodingKt> extends BaseContract<V> {
}
