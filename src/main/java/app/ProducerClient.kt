/*
 * Injectable BaseProducerClient that takes a ThrottlingProducer of ProducedModel.
 */
package app

import o.ThrottlingProducer

class ProducerClient @InjectedConstructor constructor(createEvent: ThrottlingProducer<ProducedModel>) :
    BaseProducerClient(createEvent)
