// Stand-in for the EasyWindow library's spring draggable: the window follows the finger, and when
// released it slides to the nearer side of the screen.
package com.hjq.window.draggable;

import android.animation.ValueAnimator;
import android.view.View;

public class SpringDraggable extends BaseDraggable {

    @Override
    protected void onDragEnd() {
        View decorView = getWindow().getDecorView();
        int screenWidth = decorView.getResources().getDisplayMetrics().widthPixels;
        int fromX = getWindow().getWindowParams().x;
        int y = getWindow().getWindowParams().y;
        int toX = fromX + decorView.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - decorView.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(fromX, toX);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> moveTo((int) animation.getAnimatedValue(), y));
        animator.start();
    }
}
