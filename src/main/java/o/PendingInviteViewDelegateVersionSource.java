/*
 * On each bind call, makes a child of the stored scope through createChild, defines the stored
 * name there with the given value, and returns that child.
 */
package o;

final class PendingInviteViewDelegateVersionSource implements ScopeBinder {
   private final EvalScope versionProvider;
   private final String name;

   @Override
   public final EvalScope bind(EvalValue value) {
      EvalScope scope = this.versionProvider.createChild();
      scope.define(this.name, value);
      return scope;
   }

   public PendingInviteViewDelegateVersionSource(EvalScope versionProvider, String name) {
      this.versionProvider = versionProvider;
      this.name = name;
   }
}
