/*
 * Builds an MPAndroidChart line data set in which every point is drawn as an icon and the last
 * point stands out. The Builder collects drawables, colours, text size, formatter and typeface.
 * build() first gives each entry its icon, with the highlighted drawable going to the last one,
 * and then creates the set and applies the styling. The highlighted value colour is stored in the
 * set itself because the chart asks getValueTextColor for it per index while drawing.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/** A statistics line: each point is drawn with a picture, and the newest (the last) is highlighted with its own picture and value colour. */
class ChartLineDataSet private constructor(entries: List<Entry>, private val highlightedValueColor: Int) : LineDataSet(entries, "") {
    /**
     * The last point is entryCount - 1. With 3 entries, index 2 gets highlightedValueColor, and
     * indexes 0 and 1 fall back to the default colour set in build().
     */
    override fun getValueTextColor(index: Int) = if (index == entryCount - 1) highlightedValueColor else super.getValueTextColor(index)

    class Builder(private val entries: List<Entry>) {
        private var defaultPoint: Drawable? = null
        private var highlightedPoint: Drawable? = null
        // The colours default to 0, which Android reads as fully transparent, so a colour that is
        // never set draws nothing visible.
        private var defaultValueColor = 0
        private var highlightedValueColor = 0
        private var lineColor = 0
        private var valueTextSize = 10
        private var formatter: ValueFormatter? = null
        private var typeface: Typeface? = null

        fun defaultPointDrawable(drawable: Drawable?) = apply { defaultPoint = drawable }
        fun highlightedPointDrawable(drawable: Drawable?) = apply { highlightedPoint = drawable }
        fun defaultValueColor(color: Int) = apply { defaultValueColor = color }
        fun highlightedValueColor(color: Int) = apply { highlightedValueColor = color }
        fun lineColor(color: Int) = apply { lineColor = color }
        fun valueTextSize(size: Int) = apply { valueTextSize = size }
        fun valueTextFormatter(valueFormatter: ValueFormatter) = apply { formatter = valueFormatter }
        fun valueTypeFace(valueTypeface: Typeface) = apply { typeface = valueTypeface }

        fun build(): ILineDataSet {
            // Icons are set on the caller's own Entry objects, which the new set then uses. An
            // empty list sets no icons and gives an empty set.
            entries.forEachIndexed { i, entry -> entry.icon = if (i == entries.lastIndex) highlightedPoint else defaultPoint }
            return ChartLineDataSet(entries, highlightedValueColor).also {
                it.color = lineColor
                it.setValueTextColor(defaultValueColor)
                it.valueTextSize = valueTextSize.toFloat()
                it.valueTypeface = typeface
                it.valueFormatter = formatter
                it.setDrawIcons(true)
            }
        }
    }
}
