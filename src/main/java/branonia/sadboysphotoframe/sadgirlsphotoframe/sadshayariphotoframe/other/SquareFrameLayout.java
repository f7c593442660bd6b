/*
 * FrameLayout that measures itself as a square, with each side equal to the width it measures from
 * its parent's width spec. It is built through the attribute constructor, as layout inflation
 * does.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with the width spec in both directions to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        // Only when the measured height still differs is the height forced to the width.
        if(measuredWidth != this.getMeasuredHeight()) {
            this.setMeasuredDimension(measuredWidth, measuredWidth);
        }
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
