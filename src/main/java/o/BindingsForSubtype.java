/*
 * Immutable pair that can only be created through the static of() factory, because the constructor
 * is private; only the BoundType half has an accessor.
 */
package o;

/**
 * Pairs a {@link BoundType} with its {@link ParamsResolver}.
 */
public final class BindingsForSubtype<ReqT, RespT> {

  private final BoundType<ReqT, RespT> type;
  private final ParamsResolver<ReqT, RespT> params;

  /**
   * Neither argument is checked for null.
   */
  private BindingsForSubtype(BoundType<ReqT, RespT> type, ParamsResolver<ReqT, RespT> pf) {
    this.type = type;
    this.params = pf;
  }

  public static <ReqT, RespT> BindingsForSubtype<ReqT, RespT>
      of(BoundType<ReqT, RespT> type, ParamsResolver<ReqT, RespT> pf) {
    return new BindingsForSubtype<ReqT, RespT>(type, pf);
  }

  public BoundType<ReqT, RespT> type() {
    return type;
  }

}
