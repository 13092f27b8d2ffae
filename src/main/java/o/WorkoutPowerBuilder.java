package o;

/**
 * Builder for {@link WorkoutPower} messages.
 */
public final class WorkoutPowerBuilder extends dispatchOnStart {
  private WorkoutPowerBuilder() {
    super(WorkoutPower.DEFAULT_INSTANCE);
  }

  /**
   * Adds all given values.
   *
   * @param values Values
   * @return This builder for chaining.
   */
  public final WorkoutPowerBuilder addAllValues(java.lang.Iterable values) {
    // Runs before each change to the message held in ProtoBufTypeBuilder. addValue keeps the same
    // order.
    getCertificatePinner();
    WorkoutPower.access$5300((WorkoutPower) ProtoBufTypeBuilder, values);
    return this;
  }
  /**
   * Adds one value.
   *
   * @param value Value to add
   * @return This builder for chaining.
   */
  public final WorkoutPowerBuilder addValue(getLineDepthOcclusionFactor value) {
    getCertificatePinner();
    WorkoutPower.access$6000((WorkoutPower) ProtoBufTypeBuilder, value);
    return this;
  }

  /**
   * Ignores the VisibilitiesPrivate argument. Both constructors start from the same default
   * instance.
   */
  WorkoutPowerBuilder(VisibilitiesPrivate visibilities) {
    super(WorkoutPower.DEFAULT_INSTANCE);
  }
}
