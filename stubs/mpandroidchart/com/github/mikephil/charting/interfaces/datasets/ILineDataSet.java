/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): what a line chart draws of a data set. */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** The line's colour. */
    int getColor();

    int getValueTextColor(int index);

    /** In dp. */
    float getValueTextSize();

    Typeface getValueTypeface();

    ValueFormatter getValueFormatter();

    boolean isDrawIconsEnabled();
}
