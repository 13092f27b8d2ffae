/*
 * Suspending source of AdapterHelperCallback offsets, with a factory building one from a source,
 * move parameters and a preference group.
 */
package o;

public interface MoveOffsetSource {
   Object computeOffsets(kotlin.coroutines.Continuation<? super AdapterHelperCallback> continuation);

   public interface Factory<T> {
      MoveOffsetSource create(T source, MoveParams params, PreferenceGroup group);
   }
}
