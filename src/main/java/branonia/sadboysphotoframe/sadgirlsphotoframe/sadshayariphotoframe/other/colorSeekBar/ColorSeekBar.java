package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.colorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour bar from blue through white to red, with a thumb at a position from 0 to 100. Moving
 * the thumb reports the colour under it.
 */
public class ColorSeekBar extends View {
    private static final int[] COLORS = {Color.rgb(120, 160, 255), Color.WHITE, Color.rgb(255, 170, 90)};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorBarPosition = 50;
    private OnColorChangeListener onColorChangeListener;

    /** Told of the colour at the thumb. */
    public interface OnColorChangeListener {
        void onColorChanged(int colorBarPosition, int alphaBarPosition, int color);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.BLACK);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4f);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        onColorChangeListener = listener;
    }

    /** Moves the thumb to a position from 0 to 100 and reports the colour there. */
    public void setColorBarPosition(int position) {
        colorBarPosition = Math.max(0, Math.min(100, position));
        invalidate();
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChanged(colorBarPosition, 255, getColor());
        }
    }

    /** The colour at the thumb, blended between the bar's colours. */
    public int getColor() {
        float at = colorBarPosition / 100f * (COLORS.length - 1);
        int i = Math.min((int) at, COLORS.length - 2);
        float f = at - i;
        int a = COLORS[i];
        int b = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * f),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * f),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() / 4f, getWidth(), getHeight() * 3 / 4f, barPaint);
        float x = getWidth() * colorBarPosition / 100f;
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 3f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            setColorBarPosition(Math.round(event.getX() * 100 / getWidth()));
        }
        return true;
    }
}
