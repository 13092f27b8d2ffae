package o

import javax.inject.Provider as ValueProvider

/**
 * Builds a [CodelessSetupLambda] labelled with the title of the current class.
 */
internal class ProducerValueSupplier (private val producer: ValueProvider<ClassDetails>):
        Function0<CodelessSetupLambda> {
    
    override fun invoke(): CodelessSetupLambda {
        return build()
    }
    
    fun build(): CodelessSetupLambda {
        // producer.get() runs on every build, so a title "Ride" gives "In Class - Ride".
        return CodelessSetupLambda.create("In Class - ${producer.get().title()}")
    }

}
