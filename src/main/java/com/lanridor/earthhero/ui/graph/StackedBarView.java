package com.lanridor.earthhero.ui.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanridor.earthhero.R;

import java.util.Collections;
import java.util.List;

/**
 * A view that can be used to tell a summary story of multiple categories of a single metric over
 * a span of time as a stacked bar chart.
 *
 */
public class StackedBarView extends View {

  /**
   * The order of the segments is from bottom to top. Different categories should each be in their
   * own segment.
   */
  private List<StackedBarSegment> segments = Collections.emptyList();

  /**
   * The total amount represented by the stacked bars. Used to determine proportions.
   */
  private double totalAmount = 0.0;

  private final Path path = new Path();

  private final RectF rect = new RectF();

  private final Paint paint = new Paint();

  private final float[] radii;

  public StackedBarView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    float radius = context.getResources().getDimension(R.dimen.stacked_bar_corner_radius);
    // Only the top-left and top-right corners are rounded; each corner takes an x and y radius,
    // bottom corners stay square.
    radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
  }

  /**
   * Binds data to the view, which causes it to be redrawn to show the correct info.
   */
  public void bind(List<StackedBarSegment> segments) {

    // Skip the redraw when nothing has changed.
    if (this.segments.equals(segments)) return;

    // The list is kept by reference, so mutating it afterwards without calling bind again leaves
    // totalAmount stale.
    this.segments = segments;

    double total = 0;
    for (StackedBarSegment segment : segments) {
      total += segment.getAmount();
    }
    this.totalAmount = total;

    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Empty data or a zero total draws nothing and avoids division by zero in the proportions.
    if (segments.isEmpty() || totalAmount == 0) return;

    canvas.save();

    path.reset();
    rect.set(0, 0, getWidth(), getHeight());
    path.addRoundRect(rect, radii, Path.Direction.CW);
    // Clipping to the rounded rect rounds the top of whichever segment ends up highest.
    canvas.clipPath(path);

    int totalUnclippedHeight = getHeight();
    for (StackedBarSegment segment : segments) {
      double proportion = segment.getAmount() / totalAmount;
      // Segments stack upward from the bottom; e.g. amounts 1 and 3 on a 200px view give heights
      // 50 and 150.
      rect.top = rect.bottom - (float) (proportion * totalUnclippedHeight);
      paint.setColor(segment.getColor());
      canvas.drawRect(rect, paint);
      // The next segment starts where this one ended.
      rect.bottom = rect.top;
    }

    canvas.restore();
  }
}
