// Stand-in for RealtimeBlurView (com.github.mmin18.widget, not served here): a plain view that
// paints its overlay colour (layout attribute app:realtimeOverlayColor, transparent if unset) over
// what lies behind it. It blurs nothing; the blur radius (app:realtimeBlurRadius) is only kept.
// The attributes are declared in src/main/res/values/attrs_stubs.xml.
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.lanridor.earthhero.R;

public class RealtimeBlurView extends View {
  private final int overlayColor;
  private final float blurRadius;

  public RealtimeBlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
    overlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, Color.TRANSPARENT);
    blurRadius = a.getDimension(R.styleable.RealtimeBlurView_realtimeBlurRadius, 0f);
    a.recycle();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(overlayColor);
  }
}
