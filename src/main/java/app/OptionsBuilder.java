/*
 * Collects a required int limit plus an optional count and enabled flag, both left null until set.
 * Setters return the builder for chaining, and package-level static getters read the values back.
 */
package app;

public final class OptionsBuilder {

  private final int limit;
  /**
   * Boxed types let null mean never set, which stays distinct from zero or false.
   */
  private Integer count;
  private Boolean enabled;

  public OptionsBuilder(int limit) {
    this.limit = limit;
  }

  public final OptionsBuilder setCount(Integer count) {
    this.count = count;
    return this;
  }

  public final OptionsBuilder setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  static int getLimit(OptionsBuilder builder) {
    return builder.limit;
  }

  static Integer getCount(OptionsBuilder builder) {
    return builder.count;
  }

  static Boolean getEnabled(OptionsBuilder builder) {
    return builder.enabled;
  }
}
