/*
 * Evaluates filters against a value and returns a three-state Boolean: true or false for a decided
 * match, null when the filter is unset, incomplete, malformed or of an unhandled type. Number
 * checks turn double, long and string inputs into one BigDecimal comparison, where a double
 * carries its ulp as an equality tolerance. String checks normalise case for the expression, the
 * expression list and the value, then dispatch on the match type. applyNegation flips a decided
 * result and passes null through, so an undecided filter stays undecided. Subclasses supply the
 * filter id and whether they are stateful or sequential.
 */
package app;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class FilterEvaluator {
    Boolean result;
    Long startTime;
    Long endTime;
    Boolean sequenceResult;
    final String name;
    final int id;

    abstract int getFilterId();

    abstract boolean isStateful();

    abstract boolean isSequential();

    FilterEvaluator(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * The double becomes its exact binary value, e.g. 0.1 turns into
     * 0.1000000000000000055511151231257827…, so strict equality with a filter value of "0.1" would
     * fail; the ulp passed as tolerance absorbs that. NaN and infinities make the BigDecimal
     * constructor throw NumberFormatException, which gives null.
     */
    static Boolean evaluateNumber(double value, NumberFilter filter) {
        try {
            return evaluateNumber(new BigDecimal(value), filter, Math.ulp(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * XOR applies the negation: true with negate true gives false, false with negate true gives
     * true, and negate false leaves the value as it is.
     */
    static Boolean applyNegation(Boolean bool, boolean negate) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() ^ negate);
    }

    /**
     * A long converts to BigDecimal exactly, so equality is checked with zero tolerance.
     */
    static Boolean evaluateNumber(long value, NumberFilter filter) {
        try {
            return evaluateNumber(new BigDecimal(value), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Strings rejected by NumberStrings.isNumeric give null without parsing; a string it accepts
     * that BigDecimal still cannot parse also gives null.
     */
    static Boolean evaluateNumber(String value, NumberFilter filter) {
        if (!NumberStrings.isNumeric(value)) {
            return null;
        }
        try {
            return evaluateNumber(new BigDecimal(value), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Boolean evaluateString(String value, StringFilter filter, LoggingContext loggingContext) {
        ArgumentChecks.checkNotNull(filter);
        if (value == null) {
            return null;
        }
        // An unset match type or match type 1 yields null.
        if (filter.hasMatchType() && filter.getMatchType() != 1) {
            List<String> list = null;
            // Match type 7 needs a non-empty expression list; every other type needs a single
            // expression.
            if (filter.getMatchType() == 7) {
                if (filter.getExpressionListCount() == 0) {
                    return null;
                }
            } else if (!filter.hasExpression()) {
                return null;
            }
            int operatorCode = filter.getMatchType();
            boolean caseSensitive = filter.isCaseSensitive();
            // Regex (2) and list (7) keep the expression as written; the other types upper-case it
            // in the English locale when case-insensitive, matching the upper-cased value compared
            // later.
            String expression = (!caseSensitive && operatorCode != 2 && operatorCode != 7) ? filter.getExpression().toUpperCase(Locale.ENGLISH) : filter.getExpression();
            if (filter.getExpressionListCount() != 0) {
                List<String> expressionList = filter.getExpressionList();
                // The list is upper-cased for any case-insensitive filter, but only match type 7
                // reads it.
                if (!caseSensitive) {
                    ArrayList<String> upperCased = new ArrayList<>(expressionList.size());
                    for (String item : expressionList) {
                        upperCased.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    list = Collections.unmodifiableList(upperCased);
                } else {
                    list = expressionList;
                }
            }
            // The regex argument is set only for type 2 and is never upper-cased, so for regexes
            // case-insensitivity comes from the pattern flags instead.
            return evaluateString(value, operatorCode, caseSensitive, expression, list, operatorCode == 2 ? expression : null, loggingContext);
        }
        return null;
    }

    private static Boolean evaluateString(String value, int matchType, boolean caseSensitive, String expression, List<String> expressionList, String regex, LoggingContext loggingContext) {
        int flags;
        boolean caseInsensitive = false;
        if (matchType == 7) {
            if (expressionList == null || expressionList.isEmpty()) {
                return null;
            }
        } else if (expression == null) {
            return null;
        }
        // The value is upper-cased only when case-insensitive and not a regex; with list type 7,
        // "abc" becomes "ABC" and is looked up in the upper-cased list.
        if (!(caseSensitive || matchType == 2)) {
            value = value.toUpperCase(Locale.ENGLISH);
        }
        // Shifting by one maps type 2 to regex, 3 to starts-with, 4 to ends-with, 5 to contains, 6
        // to equals and 7 to list membership; type 1 and any type above 7 reach default and give
        // null.
        switch (matchType - 1) {
            case 1:
                if (regex == null) {
                    return null;
                }
                if (true != caseSensitive) {
                    caseInsensitive = true;
                }
                // Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
                if (caseInsensitive) {
                    flags = 66;
                } else {
                    flags = 0;
                }
                try {
                    // matches needs the whole value to fit the pattern, so pattern "ab" fails on
                    // "xaby".
                    return Boolean.valueOf(Pattern.compile(regex, flags).matcher(value).matches());
                } catch (PatternSyntaxException e) {
                    // A bad pattern is logged only when a logging context is given, and it gives
                    // null, not false.
                    if (loggingContext != null) {
                        loggingContext.getLogger().warn("Invalid regular expression in REGEXP audience filter. expression", regex);
                    }
                    return null;
                }
            case 2:
                return Boolean.valueOf(value.startsWith(expression));
            case 3:
                return Boolean.valueOf(value.endsWith(expression));
            case 4:
                return Boolean.valueOf(value.contains(expression));
            case 5:
                return Boolean.valueOf(value.equals(expression));
            case 6:
                if (expressionList == null) {
                    return null;
                }
                return Boolean.valueOf(expressionList.contains(value));
            default:
                return null;
        }
    }

    static Boolean evaluateNumber(BigDecimal value, NumberFilter filter, double tolerance) {
        BigDecimal lowerBound;
        BigDecimal bound;
        ArgumentChecks.checkNotNull(filter);
        Boolean bool = null;
        // An unset comparison type or type 1 gives null; between (5) needs both a min and a max,
        // and every other type needs a single value.
        if (!filter.hasComparisonType()) {
            return null;
        }
        if (filter.getComparisonType() == 1) {
            return null;
        }
        if (filter.getComparisonType() != 5) {
            if (!filter.hasValue()) {
                return null;
            }
        } else if (!filter.hasMinValue() || !filter.hasMaxValue()) {
            return null;
        }
        int comparisonType = filter.getComparisonType();
        if (filter.getComparisonType() != 5) {
            if (!NumberStrings.isNumeric(filter.getValue())) {
                return null;
            }
            try {
                // For single-value types the parsed value is kept in bound while lowerBound stays
                // null.
                bound = new BigDecimal(filter.getValue());
                lowerBound = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!NumberStrings.isNumeric(filter.getMinValue()) || !NumberStrings.isNumeric(filter.getMaxValue())) {
            return null;
        } else {
            try {
                bound = null;
                // For between, lowerBound holds the min and bound the max; if the min exceeds the
                // max, every value lies below the min or above the max, so every value gives
                // false.
                lowerBound = new BigDecimal(filter.getMinValue());
                bound = new BigDecimal(filter.getMaxValue());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (!(comparisonType == 5 ? lowerBound != null : bound != null)) {
            return bool;
        }
        // 2: less than, 3: greater than, 4: equal (within tolerance), 5: between
        int i = comparisonType - 1;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Between includes both ends: with min 1 and max 5, values 1 and 5 give true
                    // and 0.9 gives false.
                    if (i == 4 && lowerBound != null) {
                        if (value.compareTo(lowerBound) < 0 || value.compareTo(bound) > 0) {
                            return false;
                        }
                        return true;
                    }
                } else if (bound == null) {
                    return bool;
                } else {
                    // A double matches inside the open interval bound ± 2·ulp: for a value of 1.0,
                    // whose ulp is about 2.22e-16, it matches only when strictly within about
                    // 4.44e-16 of the bound.
                    if (tolerance != 0.0d) {
                        if (value.compareTo(bound.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) <= 0 || value.compareTo(bound.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) >= 0) {
                            return false;
                        }
                        return true;
                    } else if (value.compareTo(bound) != 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else if (bound == null) {
                return bool;
            } else {
                // Strictly greater than: a value equal to the bound gives false.
                if (value.compareTo(bound) <= 0) {
                    return false;
                }
                return true;
            }
        } else if (bound == null) {
            return bool;
        } else {
            // Strictly less than: a value equal to the bound gives false.
            if (value.compareTo(bound) >= 0) {
                return false;
            }
            return true;
        }
        // Comparison types above 5 reach this point and give null.
        return bool;
    }
}
