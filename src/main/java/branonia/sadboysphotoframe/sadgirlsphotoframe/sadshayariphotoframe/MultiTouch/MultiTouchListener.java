/*
 * Keeps the last raw finger position and the last two-finger span and angle between events. Each
 * move applies only the change since the previous event to the view's translation, scale or
 * rotation. A down, or a second finger going down, resets the matching baseline, so the view does
 * not jump when a gesture starts.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.MultiTouch;

import android.view.MotionEvent;
import android.view.View;

/** Moves the view it is set on: one finger drags it, two fingers scale and rotate it. */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY;
    private float lastSpan, lastAngle;

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, and view-local
                // coordinates would shift with each translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float span = span(event);
                    float angle = angle(event);
                    // When both fingers land on one point the span is 0 and would divide by zero,
                    // so scaling waits for a later non-zero baseline. X and Y share one factor; a
                    // span going from 10 to 20 doubles the scale.
                    if (lastSpan > 0) {
                        float scale = view.getScaleX() * span / lastSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    view.setRotation(view.getRotation() + angle - lastAngle);
                    lastSpan = span;
                    lastAngle = angle;
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
