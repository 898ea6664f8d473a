/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): turns a value or an axis position into its label. */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
