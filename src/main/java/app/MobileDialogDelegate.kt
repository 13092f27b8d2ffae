/*
 * Binds the dialog view model to DialogDelegate, adding no behavior of its own.
 */
package app

class MobileDialogDelegate @Injectable constructor(producer: ThrottlingProducer<DialogViewModel>) : DialogDelegate(producer)
