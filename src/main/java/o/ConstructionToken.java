/*
 * Instances can be made only by passing a TokenIssuer, whose value is ignored.
 */
package o;

final class ConstructionToken {
    private ConstructionToken() {
    }

    ConstructionToken(TokenIssuer issuer) {
        this();
    }
}
