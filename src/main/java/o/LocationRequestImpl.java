/*
 * Holds the values of a location request and returns them through getters unchanged.
 */
package o;

final class LocationRequestImpl implements LocationRequestData {
  private boolean flag;
  private RequestAnnotations annotations;
  private int[] intValues;
  private ApiValue[] apiValues;
  private BorderColorExpression borderColorExpression;

  @Override
  public boolean getFlag() {
    return this.flag;
  }

  @Override
  public BorderColorExpression getBorderColorExpression() {
    return this.borderColorExpression;
  }

  /**
   * Returns the held array itself, so writes into it change what later calls see; getIntValues
   * behaves the same way.
   */
  public ApiValue[] getApiValues() {
    return this.apiValues;
  }

  @Override
  public RequestAnnotations getAnnotations() {
    return this.annotations;
  }

  public int[] getIntValues() {
    return this.intValues;
  }
}
