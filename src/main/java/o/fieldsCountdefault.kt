/*
 * Registers three definitions inside the block passed to setIconSize. The first returns the
 * caller's CoroutineScope, the second builds a
 * ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, and the
 * third wraps ProtoBufTypeBuilder's result for that class in a new ArrayIterator. Each goes
 * through the same steps: build the definition, derive a key from its ProtoBufTypeBuilder()
 * result, wrap the definition, then store the key and wrapper with setIconSize.
 */
package o

import kotlinx.coroutines.CoroutineScope

fun createClipData(scope: CoroutineScope) = setIconSize {
    // Singleton definition that hands out the given CoroutineScope
    val scopeRootQualifier = getFAILUREannotations.findIgnoreUnknownProperties.setIconSize()
    // The lambda captures the scope argument, so every resolution yields that same object rather
    // than a new one.
    val scopeDefinition = serializeToJsonWith(
        scopeRootQualifier,
        CoroutineScope::class,
        null,
        { scope },
        removePathSegment.Singleton,
        emptyList()
    )
    val scopeKey = setIconSize(scopeDefinition.ProtoBufTypeBuilder(), null, getFAILUREannotations.findIgnoreUnknownProperties.setIconSize())
    val scopeFactory = _NestfputpedalingEndTime_(scopeDefinition)
    setIconSize(scopeKey, scopeFactory)
    // Created eagerly when the module starts with eager creation enabled
    if (findIgnoreUnknownProperties()) {
        // The wrapper is added to accessgetALLcp() only when findIgnoreUnknownProperties() returns
        // true.
        accessgetALLcp().add(scopeFactory)
    }
    Pair(this, scopeFactory)

    // Singleton definition for the challenge card
    val cardRootQualifier = getFAILUREannotations.findIgnoreUnknownProperties.setIconSize()
    val cardDefinition = serializeToJsonWith(
        cardRootQualifier,
        ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release::class,
        null,
        { ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release() },
        removePathSegment.Singleton,
        emptyList()
    )
    val cardKey = setIconSize(cardDefinition.ProtoBufTypeBuilder(), null, getFAILUREannotations.findIgnoreUnknownProperties.setIconSize())
    val cardFactory = _NestfputpedalingEndTime_(cardDefinition)
    setIconSize(cardKey, cardFactory)
    if (findIgnoreUnknownProperties()) {
        accessgetALLcp().add(cardFactory)
    }
    Pair(this, cardFactory)

    // Factory definition: a new ArrayIterator over the registered challenge card on every request
    val iteratorRootQualifier = getFAILUREannotations.findIgnoreUnknownProperties.setIconSize()
    val iteratorDefinition = serializeToJsonWith(
        iteratorRootQualifier,
        ArrayIterator::class,
        null,
        { ArrayIterator(ProtoBufTypeBuilder(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release::class, null, null)) },
        removePathSegment.Factory,
        emptyList()
    )
    // Unlike the two keys above, this key reuses the qualifier already computed for its definition
    // instead of calling setIconSize() again.
    val iteratorKey = setIconSize(iteratorDefinition.ProtoBufTypeBuilder(), null, iteratorRootQualifier)
    // Unlike the two wrappers above, this one comes from getTextPaddingAsExpression and is never
    // added to accessgetALLcp().
    val iteratorFactory = getTextPaddingAsExpression(iteratorDefinition)
    setIconSize(iteratorKey, iteratorFactory)
    Pair(this, iteratorFactory)
}
