/*
 * Names five report kinds as plain constants with no attached data.
 */
package o

enum class ReportType {
    ERROR_REQUEST,
    SESSION_REQUEST,
    IO,
    INTERNAL_REPORT,
    DEFAULT;
}
