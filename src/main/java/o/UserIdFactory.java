/*
 * Builds a UserIdHolder for dependency injection. get calls createUserId, which takes one
 * UserIdSource from the provider and passes it to newUserId, and newUserId wraps it in a new
 * UserIdHolder. Two static counters, shared by all instances, are each set to the other plus a
 * constant, modulo 128, in every method except the constructor.
 */
package o;

public final class UserIdFactory implements dagger.internal.Factory {
  private static int counterA = 1;
  private static int counterB;

  public UserIdFactory(javax.inject.Provider<UserIdSource> expressionProvider) {
    this.expressionProvider = expressionProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counterB;
    // Equals counterB + 7. From the initial 0 this gives 7, stored in counterA.
    int i3 = (i2 & 7) + (i2 | 7);
    counterA = i3 % 128;
    int i4 = i3 % 2;
    UserIdHolder userId = createUserId();
    int i5 = counterB;
    // Continuing the example, counterB is 56, so this gives 105. counterA becomes 105, and the odd
    // value returns the holder.
    int i6 = (i5 ^ 49) + ((i5 & 49) << 1);
    counterA = i6 % 128;
    if (i6 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return userId;
  }

  private final javax.inject.Provider<UserIdSource> expressionProvider;

  public UserIdHolder createUserId() {
    int i = 2 % 2;
    int i2 = counterA;
    // Equals counterA + 49. With counterA = 7 this is 56, which is stored in counterB, and the
    // even value returns the new holder at once.
    int i3 = (i2 ^ 49) + ((i2 & 49) << 1);
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      return newUserId(expressionProvider.get());
    }
    newUserId(expressionProvider.get());
    throw null;
  }

  public static UserIdFactory create(
      javax.inject.Provider<UserIdSource> expressionProvider) {
    int i = 2 % 2;
    UserIdFactory userIdFactory = new UserIdFactory(expressionProvider);
    int i2 = counterA;
    int i3 = (i2 ^ 25) + ((i2 & 25) << 1);
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return userIdFactory;
  }

  public static UserIdHolder newUserId(UserIdSource expression) {
    int i = 2 % 2;
    UserIdHolder userId = new UserIdHolder(expression);
    int i2 = counterB;
    // Equals counterB + 123. In the example 56 + 123 = 179, counterA becomes 51, and the odd value
    // skips the branch.
    int i3 = (i2 ^ 123) + ((i2 & 123) << 1);
    counterA = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 21 / 0;
    }
    return userId;
  }

}
