// Stand-in for the EasyWindow library's floating window: puts a content view into a window of its
// own through WindowManager (an overlay above other apps, as it is built on the Application), with
// click listeners on views by id and a draggable that moves the window.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.window.draggable.BaseDraggable;

public class EasyWindow<X extends EasyWindow<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private BaseDraggable draggable;
    private boolean showing;

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    public EasyWindow(Application application) {
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.gravity = Gravity.CENTER;
        windowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        decorView = new FrameLayout(application) {
            // Once the draggable takes a gesture as a drag, the window keeps it and the views
            // inside get no click.
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return draggable != null && draggable.onTouch(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (draggable != null) {
                    draggable.onTouch(event);
                    return true;
                }
                return super.onTouchEvent(event);
            }
        };
    }

    @SuppressWarnings("unchecked")
    public X setContentView(View view) {
        decorView.removeAllViews();
        decorView.addView(view);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        windowParams.gravity = gravity;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setYOffset(int y) {
        windowParams.y = y;
        update();
        return (X) this;
    }

    /** Calls the listener with this window when the content's view with this id is clicked. */
    @SuppressWarnings("unchecked")
    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        decorView.findViewById(id).setOnClickListener(view -> listener.onClick(this, (V) view));
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        draggable.start(this);
        return (X) this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (!showing) {
            windowManager.addView(decorView, windowParams);
            showing = true;
        }
    }

    public void cancel() {
        if (showing) {
            windowManager.removeView(decorView);
            showing = false;
        }
    }

    /** The window's root view, holding the content. */
    public View getDecorView() {
        return decorView;
    }

    /** The window's layout parameters; update() applies changes to a showing window. */
    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    public void update() {
        if (showing) {
            windowManager.updateViewLayout(decorView, windowParams);
        }
    }
}
