/*
 * Container that places its children in a box given as percentages of its own size. onMeasure
 * takes the full size the parent offers and limits each visible child to the box, and onLayout
 * centers each child in that box.
 */
package com.torlalix.videocallapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class PercentFrameLayout extends ViewGroup {

  /**
   * The percent fields are read on every measure and layout pass, so a change shows only after the
   * next pass.
   */
  public int leftPercent = 0;
   public int topPercent = 0;
   public int widthPercent = 100;
  public int heightPercent = 100;

  public PercentFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    final int width = right - left;
    final int height = bottom - top;
    final int boxWidth = width * widthPercent / 100;
    final int boxHeight = height * heightPercent / 100;
    left += width * leftPercent / 100;
    top += height * topPercent / 100;
    for (int i = 0; i < getChildCount(); i++) {
      final View child = getChildAt(i);

      if (child.getVisibility() == GONE)
        continue;

      final int childWidth = child.getMeasuredWidth();
      final int childHeight = child.getMeasuredHeight();
      // Centering example: in a 270-wide box, a 200-wide child starts 35 pixels in; a child wider
      // than the box gets a negative offset and spills over both sides evenly.
      int childLeft = left + (boxWidth - childWidth) / 2;
      int childTop = top + (boxHeight - childHeight) / 2;
      child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Dimensions we were given by the parent.
    final int width = getDefaultSize(Integer.MAX_VALUE, widthMeasureSpec);
    final int height = getDefaultSize(Integer.MAX_VALUE, heightMeasureSpec);
    setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    // AT_MOST lets each child be smaller than the box: with 1080 offered and 25 percent, a child
    // may be up to 270 wide.
    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width * widthPercent / 100, MeasureSpec.AT_MOST);
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height * heightPercent / 100, MeasureSpec.AT_MOST);
    for (int i = 0; i < getChildCount(); i++) {
      final View child = getChildAt(i);
      if (child.getVisibility() == GONE)
        continue;
      child.measure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override public boolean shouldDelayChildPressedState() { return false; }
}
