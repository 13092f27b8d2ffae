/*
 * Injected call whose perform step only forwards to StoryAppCall.proceed.
 */
package o

public class CameraEffectAppCall @InjectConstructor constructor(
    private val story: StoryAppCall
) : AppCallBase() {

    public fun perform() {
        story.proceed()
    }
}
