/*
 * Builds ClassGatingCardViewDelegate objects for a dependency-injection graph. get() calls the
 * instance createDelegate(), which reads one value from each of four injected providers and passes
 * them to the static createDelegate, where the delegate is constructed. Each method reads one
 * shared static counter and writes the other, so the result of a step depends on the calls made
 * before it.
 */
package o;

public final class UserProfileUtils implements ObjectProvider {
   // Call counters; the parity of each step picks the branch taken.
   private static int pendingSequence = 0;
   private static int sequence = 1;
   private final javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider;
   private final javax.inject.Provider<EventHandlerUtils> eventHandlerProvider;
   private final javax.inject.Provider<DeprecatedUri> deprecatedUriProvider;
   /**
    * The four providers are read in the order the static createDelegate takes its parameters. Each
    * is queried once per delegate built.
    */
   private final javax.inject.Provider<DefaultTextViewInflater> textViewInflaterProvider;

   @Override
   public Object get() {
      int unused = 2 % 2;
      // Worked first call with pendingSequence 0: next is 9, so sequence becomes 9 before
      // createDelegate runs.
      int next = pendingSequence + 9;
      sequence = next % 128;
      int parity = next % 2;
      ClassGatingCardViewDelegate delegate = this.createDelegate();
      // Back in get() with pendingSequence 90: 90 + 49 = 139 makes sequence 11, which is odd, so
      // the delegate built above is returned.
      next = pendingSequence + 49;
      sequence = next % 128;
      int parityAfter = next % 2;
      if (parityAfter != 0) {
         return delegate;
      } else {
         ((Object)null).hashCode();
         throw null;
      }
   }

   public UserProfileUtils(javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider, javax.inject.Provider<EventHandlerUtils> eventHandlerProvider, javax.inject.Provider<DeprecatedUri> deprecatedUriProvider, javax.inject.Provider<DefaultTextViewInflater> textViewInflaterProvider) {
      this.messageHeaderTextProvider = messageHeaderTextProvider;
      this.eventHandlerProvider = eventHandlerProvider;
      this.deprecatedUriProvider = deprecatedUriProvider;
      this.textViewInflaterProvider = textViewInflaterProvider;
   }

   public ClassGatingCardViewDelegate createDelegate() {
      int unused = 2 % 2;
      // Continuing that trace: 9 + 81 = 90 becomes pendingSequence. The static method then sets
      // sequence to 65, because 90 + 103 = 193, and 193 modulo 128 is 65.
      int next = sequence + 81;
      pendingSequence = next % 128;
      int parity = next % 2;
      MessageHeaderText messageHeaderText = this.messageHeaderTextProvider.get();
      EventHandlerUtils eventHandler = this.eventHandlerProvider.get();
      DeprecatedUri deprecatedUri = this.deprecatedUriProvider.get();
      DefaultTextViewInflater inflater = this.textViewInflaterProvider.get();
      ClassGatingCardViewDelegate delegate = createDelegate(messageHeaderText, eventHandler, deprecatedUri, inflater);
      // This uses pendingSequence as it stood before the static call, since the static method
      // writes only sequence. From the trace, 90 + 101 = 191 gives sequence 63, which is odd, so
      // the delegate is returned.
      int after = pendingSequence + 101;
      sequence = after % 128;
      int parityAfter = after % 2;
      if (parityAfter == 0) {
         int crash = 52 / 0;
      }
      return delegate;
   }

   /**
    * With sequence at 1, next is 46, which is even, so the new factory is returned.
    */
   public static UserProfileUtils newInstance(javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider, javax.inject.Provider<EventHandlerUtils> eventHandlerProvider, javax.inject.Provider<DeprecatedUri> deprecatedUriProvider, javax.inject.Provider<DefaultTextViewInflater> textViewInflaterProvider) {
      int unused = 2 % 2;
      UserProfileUtils factory = new UserProfileUtils(messageHeaderTextProvider, eventHandlerProvider, deprecatedUriProvider, textViewInflaterProvider);
      int next = sequence + 45;
      pendingSequence = next % 128;
      int parity = next % 2;
      if (parity == 0) {
         return factory;
      } else {
         throw null;
      }
   }

   /**
    * Constructs the delegate directly from the four values. It returns the delegate after one
    * counter update and has no branch.
    */
   public static ClassGatingCardViewDelegate createDelegate(MessageHeaderText messageHeaderText, EventHandlerUtils eventHandler, DeprecatedUri deprecatedUri, DefaultTextViewInflater inflater) {
      int unused = 2 % 2;
      ClassGatingCardViewDelegate delegate = new ClassGatingCardViewDelegate(messageHeaderText, eventHandler, deprecatedUri, inflater);
      int next = pendingSequence + 103;
      sequence = next % 128;
      int parity = next % 2;
      return delegate;
   }
}
