// Stand-in for the EasyWindow library's draggable base: gets every touch on the window and moves
// the window while the gesture is a drag.
package com.hjq.window.draggable;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

public abstract class BaseDraggable {
    private EasyWindow<?> window;
    private float downRawX;
    private float downRawY;
    private int startX;
    private int startY;
    private boolean dragging;

    public void start(EasyWindow<?> window) {
        this.window = window;
    }

    protected EasyWindow<?> getWindow() {
        return window;
    }

    /** Returns true while the gesture is a drag, which the window then keeps from its views. */
    public boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy)
                        > ViewConfiguration.get(window.getDecorView().getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    // From here on the window is placed by its top-left corner on the screen.
                    int[] location = new int[2];
                    window.getDecorView().getLocationOnScreen(location);
                    WindowManager.LayoutParams params = window.getWindowParams();
                    params.gravity = Gravity.TOP | Gravity.START;
                    startX = location[0];
                    startY = location[1];
                }
                if (dragging) {
                    moveTo(startX + (int) dx, startY + (int) dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onDragEnd();
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    protected void moveTo(int x, int y) {
        WindowManager.LayoutParams params = window.getWindowParams();
        params.x = x;
        params.y = y;
        window.update();
    }

    /** Called when the finger leaves after a drag. */
    protected void onDragEnd() {
    }
}
