/*
 * Builds NullToken objects from nine providers. create makes the factory, get calls createToken,
 * and createToken pulls one value from each provider and passes them to newToken for the
 * constructor. Two private static counters are rewritten modulo 128 along the way, and in get,
 * create and newToken the parity of a sum selects between two branches.
 */
package o;

import javax.inject.Provider;

public final class TokenFactory implements dagger.internal.Factory {
    private static int sequenceNumber = 1;

    private final Provider<ArrayReader> arrayReader;
    private final Provider<DeserializerLookup> lookup;
    private final Provider<ManagedNames> names;
    private final Provider<UnresolvedIds> unresolvedIds;
    private final Provider<NullChecks> nullChecks;
    private final Provider<ObjectIdInfos> objectIdInfos;
    private final Provider<LongCreators> longCreators;
    private final Provider<DelegateCreators> delegateCreators;
    private final Provider<CollectionModifiers> collectionModifiers;

    /**
     * Starts at 0 and is only set to the odd sequenceNumber plus 85, 91 or 107, so it stays even.
     * sequenceNumber, only set to this plus 49 or 91, stays odd.
     */
    private static int lastSequenceNumber;

    @Override
    public Object get() {
        final int i = sequenceNumber + 91;
        lastSequenceNumber = i % 128;
        NullToken nullToken;
        // sequenceNumber is odd, so i is even. After create on fresh counters, sequenceNumber is
        // 91 and i = 91 + 91 = 182, so the first branch returns the token.
        if ((i % 2) == 0) {
            nullToken = createToken();
        }
        else {
            nullToken = createToken();
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return nullToken;
    }

    public TokenFactory(
        final Provider<ArrayReader> arrayReader,
        final Provider<DeserializerLookup> lookup,
        final Provider<ManagedNames> names,
        final Provider<UnresolvedIds> unresolvedIds,
        final Provider<NullChecks> nullChecks,
        final Provider<ObjectIdInfos> objectIdInfos,
        final Provider<LongCreators> longCreators,
        final Provider<DelegateCreators> delegateCreators,
        final Provider<CollectionModifiers> collectionModifiers
    ) {
        this.arrayReader = arrayReader;
        this.lookup = lookup;
        this.names = names;
        this.unresolvedIds = unresolvedIds;
        this.nullChecks = nullChecks;
        this.objectIdInfos = objectIdInfos;
        this.longCreators = longCreators;
        this.delegateCreators = delegateCreators;
        this.collectionModifiers = collectionModifiers;
    }

    public NullToken createToken() {
        lastSequenceNumber = (sequenceNumber + 85) % 128;
        // Each provider's get runs once per token, in the order of newToken's parameters.
        final NullToken nullToken = newToken(arrayReader.get(), lookup.get(), names.get(), unresolvedIds.get(), nullChecks.get(), objectIdInfos.get(), longCreators.get(), delegateCreators.get(), collectionModifiers.get());
        // Recomputed after newToken has rewritten sequenceNumber. Continuing the trace,
        // lastSequenceNumber is 48 before the call, newToken sets sequenceNumber to 97, and this
        // gives (97 + 107) % 128 = 76.
        lastSequenceNumber = (sequenceNumber + 107) % 128;
        return nullToken;
    }

    public static TokenFactory create(
        final Provider<ArrayReader> arrayReader,
        final Provider<DeserializerLookup> lookup,
        final Provider<ManagedNames> names,
        final Provider<UnresolvedIds> unresolvedIds,
        final Provider<NullChecks> nullChecks,
        final Provider<ObjectIdInfos> objectIdInfos,
        final Provider<LongCreators> longCreators,
        final Provider<DelegateCreators> delegateCreators,
        final Provider<CollectionModifiers> collectionModifiers
    ) {
        final TokenFactory factory = new TokenFactory(arrayReader, lookup, names, unresolvedIds, nullChecks, objectIdInfos, longCreators, delegateCreators, collectionModifiers);
        final int i = lastSequenceNumber + 91;
        sequenceNumber = i % 128;
        // lastSequenceNumber is even, so i is odd (for example 0 + 91 = 91 on a fresh class), and
        // the factory is returned here.
        if ((i % 2) != 0) {
            return factory;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return factory;
    }

    public static NullToken newToken(
        final ArrayReader arrayReader,
        final DeserializerLookup lookup,
        final ManagedNames names,
        final UnresolvedIds unresolvedIds,
        final NullChecks nullChecks,
        final ObjectIdInfos objectIdInfos,
        final LongCreators longCreators,
        final DelegateCreators delegateCreators,
        final CollectionModifiers collectionModifiers
    ) {
        final NullToken nullToken = new NullToken(arrayReader, lookup, names, unresolvedIds, nullChecks, objectIdInfos, longCreators, delegateCreators, collectionModifiers);
        final int i = lastSequenceNumber + 49;
        sequenceNumber = i % 128;
        // i is odd (for example 48 + 49 = 97 in the trace above), so this block is skipped.
        if ((i % 2) == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return nullToken;
    }
}
