/*
 * Single-method interface that takes a typed RequestSpec and returns a RequestResult.
 */
package o;

public interface PermissionRevoker {
    <D extends TypeDescriptorScope.ProtoBufTypeBuilder> RequestResult revoke(RequestSpec<D> spec);
}
