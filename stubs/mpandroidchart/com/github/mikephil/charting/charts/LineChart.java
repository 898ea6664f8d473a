/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): a view that
 * draws its data sets as lines with their points (or the entries' icons), value labels, and the x
 * axis labels its formatter gives each whole x.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float minX, maxX, minY, maxY, left, top, right, bottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no entries this stub draws nothing; the library shows its no-data text
        // when no data is set.
        if (data == null || !measureData()) return;
        float dp = getResources().getDisplayMetrics().density;
        left = getPaddingLeft() + 24 * dp;
        right = getWidth() - getPaddingRight() - 24 * dp;
        top = getPaddingTop() + 24 * dp;
        bottom = getHeight() - getPaddingBottom() - 24 * dp;

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * dp);
        paint.setTypeface(null);
        paint.setColor(Color.DKGRAY);
        ValueFormatter axis = xAxis.getValueFormatter();
        // A label is drawn at every whole x between the bounds; the library spaces its labels by
        // its label count and granularity instead.
        for (float x = (float) Math.ceil(minX); x <= maxX; x++) {
            canvas.drawText(axis == null ? String.valueOf((int) x) : axis.getFormattedValue(x), px(x), bottom + 18 * dp, paint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(set.getValueTextSize() * dp);
            paint.setTypeface(set.getValueTypeface());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float cx = px(e.getX()), cy = py(e.getY());
                Drawable icon = set.isDrawIconsEnabled() ? e.getIcon() : null;
                if (icon != null) {
                    int r = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() / 2 : (int) (4 * dp);
                    icon.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
                    icon.draw(canvas);
                } else {
                    paint.setColor(set.getColor());
                    canvas.drawCircle(cx, cy, 3 * dp, paint);
                }
                ValueFormatter format = set.getValueFormatter();
                paint.setColor(set.getValueTextColor(i));
                canvas.drawText(format == null ? String.valueOf(e.getY()) : format.getFormattedValue(e.getY()), cx, cy - 10 * dp, paint);
            }
        }
    }

    /** The bounds of every entry (y from 0 at most); false when there is none. */
    private boolean measureData() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        // Starting both y bounds at 0 keeps 0 inside the y range, which the library's auto-scaled
        // axis does not force.
        minY = 0f;
        maxY = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        return minX <= maxX;
    }

    private float px(float x) {
        return maxX == minX ? (left + right) / 2 : left + (x - minX) / (maxX - minX) * (right - left);
    }

    private float py(float y) {
        return maxY == minY ? bottom : bottom - (y - minY) / (maxY - minY) * (bottom - top);
    }
}
