/*
 * Builds a new AccessOverride for the dependency-injection framework from six injected providers.
 * The constructor and newInstance only store the providers. Each get() calls the no-argument
 * createOverride, which resolves every provider once and passes the results to the static
 * six-argument overload, which constructs the AccessOverride.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OverrideFactory implements Factory {
  private final Provider<ValidatorSource> validatorSource;
  
  private final Provider<RegenerateSource> regenerateSource;
  
  private final Provider<ArraySource> arraySource;
  
  private final Provider<LowerDotStrategy> lowerDotStrategy;
  
  private final Provider<KebabStrategy> kebabStrategy;
  
  private final Provider<SnakeStrategy> snakeStrategy;
  
  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented, but the value is always an
    // AccessOverride.
    return createOverride();
  }
  
  public OverrideFactory(Provider<ValidatorSource> paramProvider, Provider<RegenerateSource> paramProvider1, Provider<ArraySource> paramProvider2, Provider<LowerDotStrategy> paramProvider3, Provider<KebabStrategy> paramProvider4, Provider<SnakeStrategy> paramProvider5) {
    // The providers are stored unchecked, so a null one only surfaces as a NullPointerException on
    // the first createOverride call.
    this.validatorSource = paramProvider;
    this.regenerateSource = paramProvider1;
    this.arraySource = paramProvider2;
    this.lowerDotStrategy = paramProvider3;
    this.kebabStrategy = paramProvider4;
    this.snakeStrategy = paramProvider5;
  }
  
  public AccessOverride createOverride() {
    // This six-argument call selects the static overload rather than recursing, and its argument
    // order must match that overload's parameters.
    return createOverride(this.validatorSource.get(), this.regenerateSource.get(), this.arraySource.get(), this.lowerDotStrategy.get(), this.kebabStrategy.get(), this.snakeStrategy.get());
  }
  
  public static OverrideFactory newInstance(Provider<ValidatorSource> paramProvider, Provider<RegenerateSource> paramProvider1, Provider<ArraySource> paramProvider2, Provider<LowerDotStrategy> paramProvider3, Provider<KebabStrategy> paramProvider4, Provider<SnakeStrategy> paramProvider5) {
    return new OverrideFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  public static AccessOverride createOverride(ValidatorSource paramValidatorSource, RegenerateSource paramRegenerateSource, ArraySource paramArraySource, LowerDotStrategy paramLowerDotStrategy, KebabStrategy paramKebabStrategy, SnakeStrategy paramSnakeStrategy) {
    // Usable directly with already-resolved values; arguments reach the AccessOverride constructor
    // unchanged and in order.
    return new AccessOverride(paramValidatorSource, paramRegenerateSource, paramArraySource, paramLowerDotStrategy, paramKebabStrategy, paramSnakeStrategy);
  }
}
