/*
 * Declares one launch operation taking a source, a LaunchResult-producing function and a Kotlin
 * continuation.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface FreeExperienceModalLauncher {
    Object launch(LaunchSource launchSource, Function0<LaunchResult> function0, Continuation<? super Unit> continuation);
}
