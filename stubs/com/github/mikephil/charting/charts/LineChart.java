// Stand-in for MPAndroidChart's line chart (com.github.mikephil.charting, not served here): a
// plain view that keeps what the app hands it (data sets, colours, axis, legend and description
// settings) and draws each line data set as a polyline in its colour, scaled to the view, so that
// the app's own numbers show. With no data it shows the no-data text. No axes, labels, fill,
// animation or touch handling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final Legend legend = new Legend();
  private final Description description = new Description();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LineData data;
  private boolean scaleXEnabled = true;
  private boolean scaleYEnabled = true;
  private float extraBottomOffset;
  /**
   * Empty by default, so a chart with no setNoDataText call shows nothing; MPAndroidChart starts
   * with its own no-data message.
   */
  private String noDataText = "";
  private int noDataTextColor = Color.BLACK;

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public Legend getLegend() {
    return legend;
  }

  public Description getDescription() {
    return description;
  }

  public LineData getData() {
    return data;
  }

  public void setData(LineData data) {
    this.data = data;
    invalidate();
  }

  public void clear() {
    data = null;
    invalidate();
  }

  /** Drawn at once: the stand-in does not animate. */
  public void animateY(int durationMillis) {
    invalidate();
  }

  public void setScaleEnabled(boolean enabled) {
    scaleXEnabled = enabled;
    scaleYEnabled = enabled;
  }

  /** In dp. */
  public float getExtraBottomOffset() {
    return extraBottomOffset;
  }

  public void setExtraBottomOffset(float offset) {
    extraBottomOffset = offset;
  }

  public String getNoDataText() {
    return noDataText;
  }

  public void setNoDataText(String text) {
    noDataText = text;
  }

  public int getNoDataTextColor() {
    return noDataTextColor;
  }

  public void setNoDataTextColor(int color) {
    noDataTextColor = color;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float density = getResources().getDisplayMetrics().density;
    float minX = Float.MAX_VALUE;
    float maxX = -Float.MAX_VALUE;
    // Only the left axis minimum is read, and only as a starting value: an entry below it still
    // lowers minY in the loop, whereas MPAndroidChart holds a set axis minimum fixed.
    float minY = axisLeft.hasCustomAxisMinimum() ? axisLeft.getAxisMinimum() : Float.MAX_VALUE;
    float maxY = -Float.MAX_VALUE;
    int points = 0;
    if (data != null) {
      for (ILineDataSet set : data.getDataSets()) {
        for (int i = 0; i < set.getEntryCount(); i++) {
          Entry entry = set.getEntryForIndex(i);
          minX = Math.min(minX, entry.getX());
          maxX = Math.max(maxX, entry.getX());
          minY = Math.min(minY, entry.getY());
          maxY = Math.max(maxY, entry.getY());
          points++;
        }
      }
    }
    if (points == 0) {
      paint.setStyle(Paint.Style.FILL);
      paint.setPathEffect(null);
      paint.setColor(noDataTextColor);
      paint.setTextSize(14 * density);
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
      return;
    }
    float spanX = maxX > minX ? maxX - minX : 1f;
    float spanY = maxY > minY ? maxY - minY : 1f;
    float left = getPaddingLeft();
    float top = getPaddingTop();
    float width = getWidth() - getPaddingRight() - left;
    float height = getHeight() - getPaddingBottom() - extraBottomOffset * density - top;
    paint.setStyle(Paint.Style.STROKE);
    for (ILineDataSet set : data.getDataSets()) {
      Path path = new Path();
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry entry = set.getEntryForIndex(i);
        float x = left + (entry.getX() - minX) / spanX * width;
        float y = top + height - (entry.getY() - minY) / spanY * height;
        if (i == 0) {
          path.moveTo(x, y);
        } else {
          path.lineTo(x, y);
        }
      }
      paint.setColor(set.getColor());
      paint.setStrokeWidth(set.getLineWidth() * density);
      float[] dash = set.getDash();
      paint.setPathEffect(dash == null ? null : new DashPathEffect(
          new float[] {dash[0] * density, dash[1] * density}, dash[2] * density));
      canvas.drawPath(path, paint);
    }
  }
}
