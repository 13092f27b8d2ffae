/*
 * Looks up a named command in an evaluation scope and, if it is bound to a function, calls that
 * function with the scope and the given arguments.
 */
package o;

public final class PendingInviteViewDelegateCommandParser extends CommandEvaluator {
   @Override
   public final EvalValue evaluate(String command, EvalScope scope, java.util.List arguments) {
      // A null or empty name, or one the scope does not define, gives "Command not found". For
      // example, evaluate("", scope, args) throws before isDefined is ever called.
      if(command != null && !command.isEmpty() && scope.isDefined(command)) {
         EvalValue value = scope.lookup(command);
         // A name that is defined but bound to something other than an EvalFunction is reported as
         // "not defined".
         if(value instanceof EvalFunction) {
            return ((EvalFunction)value).call(scope, arguments);
         } else {
            throw new IllegalArgumentException(String.format("Function %s is not defined", new Object[]{command}));
         }
      } else {
         throw new IllegalArgumentException(String.format("Command not found: %s", new Object[]{command}));
      }
   }
}
