// Stand-in for an outside sticker view: a bitmap the user drags, scales, rotates and deletes.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fills its parent and draws its bitmap through a matrix, first centred. In edit mode a border
 * runs round the bitmap, with a delete handle at its top-left corner and a scale/rotate handle at
 * its bottom-right corner. Touches outside the bitmap and its handles are left to other views.
 */
public class StickerView extends View {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    public boolean inEdit;
    public OperationListener operationListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public float handleRadius;      // radius of the two handles, 12dp
    public boolean rotating;        // the touch started on the scale/rotate handle
    public float lastX, lastY;      // last finger position while dragging
    public Matrix startMatrix = new Matrix();  // matrix when the scale/rotate touch began
    public float startDistance, startAngle;    // finger's distance and angle to the centre then

    public StickerView(Context context) {
        super(context);
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (oldw == 0 && oldh == 0) {
            matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
        }
    }

    /** The bitmap's corners on the view: top-left, top-right, bottom-right, bottom-left. */
    public float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] c = corners();
            paint.setColor(Color.WHITE);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
            }
            paint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(c[4], c[5], handleRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float[] c = corners();
        // the bitmap's centre on the view
        float cx = (c[0] + c[4]) / 2;
        float cy = (c[1] + c[5]) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inEdit && Math.hypot(x - c[0], y - c[1]) <= handleRadius) {
                    ((ViewGroup) getParent()).removeView(this);
                    if (operationListener != null) {
                        operationListener.onDelete(this);
                    }
                    return true;
                }
                rotating = inEdit && Math.hypot(x - c[4], y - c[5]) <= handleRadius;
                if (rotating) {
                    startMatrix.set(matrix);
                    startDistance = (float) Math.hypot(x - cx, y - cy);
                    startAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
                    return true;
                }
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                float[] point = {x, y};
                inverse.mapPoints(point);
                if (point[0] < 0 || point[1] < 0 || point[0] > bitmap.getWidth() || point[1] > bitmap.getHeight()) {
                    return false;
                }
                lastX = x;
                lastY = y;
                if (!inEdit) {
                    setInEdit(true);
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotating) {
                    // scale and turn the matrix the touch started with, round the bitmap's centre
                    float scale = (float) Math.hypot(x - cx, y - cy) / startDistance;
                    float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(angle - startAngle, cx, cy);
                } else {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Told what the user did with the sticker; both callbacks are optional. */
    public interface OperationListener {
        /** The delete handle removed the sticker from its parent. */
        default void onDelete(StickerView stickerView) {
        }

        /** A touch on the sticker put it in edit mode. */
        default void onEdit(StickerView stickerView) {
        }
    }
}
