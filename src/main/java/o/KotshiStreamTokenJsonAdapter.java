/*
 * Combines Matcher predicates into logical AND, OR and NOT forms, each returned as a new lambda.
 */
package o;

import java.util.Objects;

public final class KotshiStreamTokenJsonAdapter {
  public static Matcher and(
      Matcher first, Matcher second) {
    // Only second is null-checked here, so a null first throws only when the combined matcher
    // runs.
    Objects.requireNonNull(second);
    return (t) -> {
      return first.test(t) && second.test(t);
    };
  }

  public static Matcher not(Matcher matcher) {
    return (t) -> {
      return !matcher.test(t);
    };
  }

  public static Matcher or(
      Matcher first, Matcher second) {
    Objects.requireNonNull(second);
    return (t) -> {
      return first.test(t) || second.test(t);
    };
  }
}
