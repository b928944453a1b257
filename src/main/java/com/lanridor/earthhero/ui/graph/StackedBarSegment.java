/*
 * Immutable value pairing a resolved color int with an amount for one stacked-bar segment, with
 * value equality so whole segment lists can be compared.
 */
package com.lanridor.earthhero.ui.graph;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.Objects;

/**
 * Defines the appearance of a segment within a stacked bar.
 */
public class StackedBarSegment {

  private final int color;

  private final double amount;

  public StackedBarSegment(int color, double amount) {
    this.color = color;
    this.amount = amount;
  }

  public int getColor() {
    return color;
  }

  public double getAmount() {
    return amount;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    StackedBarSegment that = (StackedBarSegment) o;
    // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
    // consistent with hashCode's boxed Double.
    return color == that.color &&
        Double.compare(that.amount, amount) == 0;
  }

  @Override public int hashCode() {
    return Objects.hash(color, amount);
  }

  public static final StackedBarSegment createFromResource(
      Context context,
      int colorResourceId,
      double amount
  ) {
    // The resource id is resolved to an ARGB int here, so two segments are equal when their actual
    // colors match.
    return new StackedBarSegment(ContextCompat.getColor(context, colorResourceId), amount);
  }
}
