/*
 * Builds a DialogHandler on demand. It takes a CollectionSerializer from one provider and turns
 * the other two providers into Lazy values through ToEmptyObjectSerializer.valueOf. All three go
 * to LegalAcceptTermsFragmentModule's provideDialogHandler, and ArrayType.values converts the
 * result. get calls the instance createHandler, which calls the companion's static createHandler,
 * so each get returns a handler built from the current providers.
 */
package o

import com.calmevan.legal.digital.dagger.LegalAcceptTermsFragmentModule
import dagger.Lazy
import javax.inject.Provider
import dagger.internal.Factory

class DialogShareFactory : Factory<Any> {
    /**
     * Only the serializer is resolved right away, through get. The dialog request and message
     * dialog providers are handed on without calling get on them.
     */
    private var serializerProvider: Provider<CollectionSerializer>? = null
    private var dialogRequestProvider: Provider<DialogRequest>? = null
    private var messageDialogProvider: Provider<MessageDialog>? = null

    /**
     * Declared to return Any to meet Factory<Any>, so callers receive the DialogHandler untyped
     * and must cast it.
     */
    override fun get(): Any {
        val handler: DialogHandler
        tokenB = (tokenA + 51) % 128
        handler = createHandler()
        tokenB = (tokenA + 113) % 128
        return handler
    }

    fun createHandler(): DialogHandler {
        val handler: DialogHandler
        if (((tokenB + 85) % 128).also { tokenA = it } % 2 != 0) {
            handler = Companion.createHandler(
                serializerProvider!!.get(),
                ToEmptyObjectSerializer.valueOf(dialogRequestProvider),
                ToEmptyObjectSerializer.valueOf(messageDialogProvider)
            )
            (null as Any).hashCode()
        } else {
            handler = Companion.createHandler(
                serializerProvider!!.get(),
                ToEmptyObjectSerializer.valueOf(dialogRequestProvider),
                ToEmptyObjectSerializer.valueOf(messageDialogProvider)
            )
        }
        tokenA = (tokenB + 59) % 128
        if (tokenA % 2 == 0) {
            return handler
        }
        (null as Array<Any>?)!!.size
        return handler
    }

    companion object {

        private var tokenA = 0
        private var tokenB = 1

        @JvmStatic
        fun createHandler(
            serializer: CollectionSerializer,
            dialogRequest: Lazy<DialogRequest>,
            messageDialog: Lazy<MessageDialog>
        ): DialogHandler {
            val handler: DialogHandler
            if (((tokenA + 47) % 128).also { tokenB = it } % 2 == 0) {
                handler = ArrayType.values(
                    LegalAcceptTermsFragmentModule.Companion.provideDialogHandler(
                        serializer,
                        dialogRequest,
                        messageDialog
                    )
                );
                (null as Any).hashCode()
            } else {
                handler = ArrayType.values(
                    LegalAcceptTermsFragmentModule.Companion.provideDialogHandler(
                        serializer,
                        dialogRequest,
                        messageDialog
                    )
                );
            }
            tokenA = (tokenB + 81) % 128
            return handler
        }
    }
}
