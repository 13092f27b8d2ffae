package o;

/**
 * The ISO 4217 currencies of the subscription countries (o/CurrencyMapper.kt); code is the
 * three-letter code that java.util.Currency.getInstance takes.
 */
public enum CurrencyCode {
    USD("USD"),
    CAD("CAD"),
    EUR("EUR"),
    GBP("GBP"),
    AUD("AUD"),
    MXN("MXN");

    private final String code;

    CurrencyCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
