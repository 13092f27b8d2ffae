/*
 * Handles a token by advancing the reader, emitting the new current token's value with both flags
 * false, then telling the buffer's parent to skip that same value.
 */
package o;

final class SubstitutingParserDelegate extends FilteringParserDelegate {
    final ParserState parserState;

    SubstitutingParserDelegate(ParserState parserState, ParserDependencies parserDependencies) {
        super(parserDependencies);
        this.parserState = parserState;
    }

    @Override
    public final void handleToken() {
        ParserState state = this.parserState;
        state.reader.advance();
        state.emit(false, false, state.reader.buffer.currentToken().value());
        state.reader.buffer.parent().skip(state.reader.buffer.currentToken().value());
    }
}
