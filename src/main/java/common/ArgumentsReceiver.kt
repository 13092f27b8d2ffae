package common

import android.os.Bundle

/**
 * A view model that receives its fragment's arguments from the view-model factory. The factories
 * call it under several names; all of them bind the arguments through [setArguments].
 */
interface ArgumentsReceiver {

    fun setArguments(arguments: Bundle?)

    fun receiveArguments(arguments: Bundle?) = setArguments(arguments)

    fun applyArguments(arguments: Bundle?) = setArguments(arguments)

    fun onArguments(arguments: Bundle?) = setArguments(arguments)

    fun readArguments(arguments: Bundle?) = setArguments(arguments)

    fun onArgumentsReceived(arguments: Bundle?) = setArguments(arguments)

    fun attachArguments(arguments: Bundle?) = setArguments(arguments)

    fun bindArguments(arguments: Bundle?) = setArguments(arguments)

    fun onAttach(arguments: Bundle?) = setArguments(arguments)

    fun restoreArguments(arguments: Bundle?) = setArguments(arguments)

    fun consumeArguments(arguments: Bundle?) = setArguments(arguments)

    fun restore(arguments: Bundle?) = setArguments(arguments)

    fun restoreState(arguments: Bundle?) = setArguments(arguments)

    fun attachSavedState(arguments: Bundle?) = setArguments(arguments)

    fun init(arguments: Bundle?) = setArguments(arguments)

    fun initialize(arguments: Bundle?) = setArguments(arguments)

    fun initFromArguments(arguments: Bundle?) = setArguments(arguments)

    fun onBundle(arguments: Bundle?) = setArguments(arguments)

    fun onInitialize(arguments: Bundle?) = setArguments(arguments)
}
