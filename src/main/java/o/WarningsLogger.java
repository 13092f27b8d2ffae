/*
 * Converts each SourceEvent into a MappedEvent, passing its code through CodeMapper.map and its
 * payload unchanged, then emits it.
 */
package o;

final class WarningsLogger extends EventConverter {
    public WarningsLogger(Converters.Options options) {
        super(options);
    }

    @Override
    public final void handle(SourceEvent sourceEvent) {
        emit(new MappedEvent(CodeMapper.map(sourceEvent.code), sourceEvent.payload));
    }
}
