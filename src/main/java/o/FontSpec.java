/*
 * Marker interface that adds no members to BaseSpec and only narrows the type.
 */
package o;

public interface FontSpec extends BaseSpec {
}
