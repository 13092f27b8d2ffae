/*
 * Injected dialog handler whose bind step runs the base binding, then calls cancel(1.0f) on the
 * RequestListener that valueOf hands to the lambda. The nested injector assigns a button's
 * delegate, and the nested factory builds a new DialogRequest per call while create() shares one
 * factory object.
 */
package o

import com.calmevan.legal.digital.accepttermsfragment.OpenContractButton
import dagger.internal.Factory
import javax.inject.Inject

class MessageDialog @Inject constructor() : GameRequestDialog.ChromeCustomTabHandler() {

    override fun onBindViewHolder(holder: ContainerSerializer) {
        super.onBindViewHolder(holder)
        readTypedObject().valueOf { obj: RequestListener -> obj.cancel(1.0f) }
    }

    class NativeHandler : MembersInjector<OpenContractButton> {
        companion object {
            @JvmStatic
            fun bind(obj: OpenContractButton, delegate: GameRequestDialog.ChromeCustomTabHandler) {
                // Replaces any delegate the button held before.
                obj.delegate = delegate
            }
        }

        // Hands out new DialogRequest instances; create() returns one shared provider.
        class DefaultProvider : Factory<Any> {
            /**
             * Each get() yields a distinct DialogRequest, typed as Any.
             */
            override fun get(): Any = provide()

            fun provide(): DialogRequest = newInstance()

            companion object {
                @JvmStatic
                fun create(): DefaultProvider = InstanceHolder.INSTANCE

                @JvmStatic
                fun newInstance(): DialogRequest {
                    return DialogRequest()
                }
            }

            /**
             * Built on first access, so create() always returns this same object.
             */
            private object InstanceHolder {
                val INSTANCE = DefaultProvider()
            }
        }
    }
}
