/*
 * Holds one bitmap and one matrix that maps bitmap pixels to view coordinates; drawing, hit tests
 * and handle positions all go through that matrix. The corners are recomputed on each call.
 * place() fits the image lazily once the view has a width, so onDraw and onTouchEvent both call it
 * first. A down event picks a mode, each move applies only the change since the previous event,
 * and any other action ends the gesture. The view never removes itself; a delete tap is only
 * reported.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the photo. It draws its image through a matrix; in edit mode it draws a frame with
 * a delete handle at the top left and a scale-and-rotate handle at the bottom right. Dragging
 * inside moves it, dragging the corner handle scales and rotates it about its centre.
 */
public class StickerView1 extends View {
    private static final float HANDLE = 16f;
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private boolean inEdit;
    private OperationListener operationListener;
    /**
     * False until place() has fitted the current bitmap; setBitmap clears it so each new image is
     * fitted afresh.
     */
    private boolean placed;
    /**
     * 0 when idle, 1 while dragging the image, 2 while the corner handle scales and rotates.
     */
    private int mode;
    private float lastX, lastY;

    /** Told when the sticker is removed, focused or brought to the front. */
    public interface OperationListener {
        void onRemove();

        void onFocus(StickerView1 stickerView);

        void onBringToFront(StickerView1 stickerView);
    }

    public StickerView1(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        scalePaint.setColor(Color.GREEN);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** The corners of the image on this view: left-top, right-top, right-bottom, left-bottom. */
    private float[] corners() {
        // Pairs of x and y: indices 0-1 are the top left, where the delete handle sits, and 4-5
        // are the bottom right, where the scale handle sits.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private void place() {
        if (!placed && bitmap != null && getWidth() > 0) {
            // Shrinks the image so its longer side is at most half the view width, and never
            // enlarges it. A 400 x 200 bitmap in a 600-wide view gets 300 / 400 = 0.75 and is
            // centred 150 px from the left; a 100 x 100 bitmap keeps scale 1.
            float scale = Math.min(1f, getWidth() / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        place();
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] p = corners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], framePaint);
            }
            canvas.drawCircle(p[0], p[1], HANDLE, deletePaint);
            canvas.drawCircle(p[4], p[5], HANDLE, scalePaint);
        }
    }

    private boolean onImage(float x, float y) {
        Matrix inverse = new Matrix();
        // Mapping the touch back through the inverse matrix tests it against the plain bitmap
        // rectangle, so hits follow any rotation and scale.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(point[0], point[1]);
    }

    private static boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= HANDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        place();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                // The delete handle is checked first, so a tap there removes the sticker rather
                // than dragging it, even where the circle overlaps the image. No mode is set in
                // that case.
                if (inEdit && near(x, y, p[0], p[1])) {
                    if (operationListener != null) {
                        operationListener.onRemove();
                    }
                    return true;
                }
                if (inEdit && near(x, y, p[4], p[5])) {
                    mode = 2;
                } else if (onImage(x, y)) {
                    mode = 1;
                    if (operationListener != null) {
                        operationListener.onFocus(this);
                        operationListener.onBringToFront(this);
                    }
                } else {
                    // A miss returns false so the touch can go to views below this one.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == 2) {
                    float[] c = corners();
                    // The midpoint of two opposite corners is the image centre, whatever the
                    // rotation.
                    float cx = (c[0] + c[4]) / 2f;
                    float cy = (c[1] + c[5]) / 2f;
                    // Scale is the ratio of the finger's distance from the centre now to its
                    // distance at the last event, and the angle is the change in its direction.
                    // Going from 50 px to 100 px doubles the size; going from straight right to
                    // straight below turns it 90 degrees.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(degrees, cx, cy);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and any other action reset the mode, so later moves do nothing until
                // a new down.
                mode = 0;
                return true;
        }
    }
}
