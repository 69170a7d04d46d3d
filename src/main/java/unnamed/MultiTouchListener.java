package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that moves the view it is set on with one finger, and pinch-scales and rotates
 * it with two.
 */
public class MultiTouchListener implements View.OnTouchListener {
    public float lastX, lastY;         // finger position at the last event
    public float lastSpan, lastAngle;  // distance and angle between two fingers at the last event

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The positions are taken in the parent's frame, which the view's own moves, scaling and
        // turns do not change.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(view.getMatrix());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(e);
                lastAngle = angle(e);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left on the view goes on moving it
                int remaining = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(remaining);
                lastY = e.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                if (e.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + e.getX() - lastX);
                    view.setTranslationY(view.getTranslationY() + e.getY() - lastY);
                    lastX = e.getX();
                    lastY = e.getY();
                } else {
                    float span = span(e);
                    float angle = angle(e);
                    view.setScaleX(view.getScaleX() * span / lastSpan);
                    view.setScaleY(view.getScaleY() * span / lastSpan);
                    view.setRotation(view.getRotation() + angle - lastAngle);
                    lastSpan = span;
                    lastAngle = angle;
                }
                break;
        }
        e.recycle();
        return true;
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
