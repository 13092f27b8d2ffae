/*
 * A Dagger module whose one provider builds a ConvertedType from MessageFactory. It passes
 * MessageBuilder and TypeResolver as dagger.Lazy, so neither one is created until get() is called
 * on it.
 */
package com.calmevan.portal.digital

import common.ConvertedType
import common.MessageBuilder
import common.MessageFactory
import common.TypeResolver
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module internal abstract class PortalItemModule {
    companion object {
        @Provides fun provideConvertedType(
            messageFactory: MessageFactory,
            messageBuilder: Lazy<MessageBuilder>,
            resolver: Lazy<TypeResolver>
        ): ConvertedType = messageFactory.createType(
            converterBuilder = messageBuilder,
            resolver = resolver
        )
    }
}
