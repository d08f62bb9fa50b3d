/*
 * Orders strings by their int value, so "9" comes before "10"; a non-numeric string throws
 * NumberFormatException.
 */
package app.bid.compose;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NumericStringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Integer.valueOf(Integer.parseInt((String) obj)), Integer.valueOf(Integer.parseInt((String) obj2)));
    }
}
