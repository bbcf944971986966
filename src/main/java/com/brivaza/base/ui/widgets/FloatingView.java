/*
 * Abstract overlay view that inflates a binding of type V into itself, follows the finger while
 * dragged and, on release, glides to the nearest screen edge. The constructor sets up window
 * layout params that start the view flush right, three quarters down the screen. onTouchEvent and
 * snapToEdge only change an existing window through updateViewLayout, so the view has to be added
 * to windowManager with layoutParams first. The static savedX and savedY are shared by every
 * instance and hold the last position written.
 */
package com.brivaza.base.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import unnamed.BindingFactory;
import unnamed.ScreenUtils;

// 悬浮球

public abstract class FloatingView<V extends ViewBinding> extends RelativeLayout {

    //手松开后，飘到目的地的动画
    public ValueAnimator animator;
    //是水平移动还是上下移动，移动的X还是Y轴
    public boolean snapHorizontal;
    public Context context;
    //移动的一类参数
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    // 布局信息
    public V binding;
    //记录是否拖拽
    public boolean dragging;
    //手指落点的原始点
    public int downX = 0;
    public int downY = 0;
    //每次ACTION_DOWN时，当前view左上角的坐标值
    public int startX = 0;
    public int startY = 0;
    //拖拽过程中，手指的原始坐标
    public int touchX = 0;
    public int touchY = 0;
    //屏幕的宽度
    public int screenWidth;
    //屏幕的高度
    public int screenHeight;
    public int snapThreshold;
    //touch事件识别的最小移动距离
    public int touchSlop;
    //最后一次view显示所在的坐标
    public static int savedX = -1;
    public static int savedY = -1;

    public FloatingView(Context context) {
        super(context, null, 0);
        this.context = context;
        binding = BindingFactory.inflate(getClass(), LayoutInflater.from(context), this, true);
        //初始化关键数据
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context, true);
        snapThreshold = ScreenUtils.dpToPx(this.context, 60F);
        // Fixed at 3 pixels rather than the system touch slop; a move past it on either axis
        // starts a drag.
        touchSlop = 3;
        // 初始化一些参数
        layoutParams = new WindowManager.LayoutParams();
        // Not focusable, so key input stays with the windows behind. Not touch modal, so touches
        // outside the view pass on to other windows. Watch outside touch reports those outside
        // touches to this view as ACTION_OUTSIDE.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.dimAmount = 0.2f; // 设置背景的黑暗度
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        //悬浮窗状态下的view视图位置
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.format = PixelFormat.RGBA_8888;
        //窗口透明度
        layoutParams.alpha = 1F;
        //粘贴位置设置，只是赋值一次值，然后松后滑动到预期位置
        // Not laid out yet, so the width comes from measuring the content first.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // For example, with a screen width of 1080 and a measured width of 150, x is 930. With a
        // screen height of 2400, y is 1800.
        layoutParams.x = screenWidth - getMeasuredWidth();
        layoutParams.y = (int) (screenHeight * 0.75f);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
    /**
     * 移到边缘
     */
    public final void snapToEdge() {
        // Snaps to the top if the view is within one view height of the top and clear of both side
        // margins. Snaps to the bottom if its top is below screenHeight minus twice its height.
        // Otherwise it snaps left or right by which side of the screen centre the view's centre
        // lies on. With widths 1080 and 150, that split falls at 540 - 75 = 465, so x = 400 goes
        // to 0 and x = 500 goes to 930.
        int desX = layoutParams.x;
        int desY = layoutParams.y;
        snapHorizontal = false;
        if (layoutParams.y < getHeight() && layoutParams.x >= touchSlop && layoutParams.x <= screenWidth - getWidth() - touchSlop) {
            desY = 0;
        } else if (layoutParams.y > screenHeight - getHeight() * 2 && layoutParams.x >= touchSlop && layoutParams.x <= screenWidth - getWidth() - touchSlop) {
            desY = screenHeight - getHeight();
        } else {
            snapHorizontal = true;
            if (layoutParams.x < screenWidth / 2 - getWidth() / 2)
                desX = 0;
            else
                desX = screenWidth - getWidth();
        }
        int delta = 0;
        if (snapHorizontal) {
            animator = ValueAnimator.ofInt(layoutParams.x, desX);
            delta = desX - layoutParams.x;
        } else {
            animator = ValueAnimator.ofInt(layoutParams.y, desY);
            delta = desY - layoutParams.y;
        }
        // The duration is the distance in milliseconds, so a 930 px glide takes 930 ms and a zero
        // distance takes no time.
        animator.setDuration(Math.abs(delta));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int coordinate = (int) animation.getAnimatedValue();
                if (snapHorizontal) {
                    layoutParams.x = coordinate;
                } else {
                    layoutParams.y = coordinate;
                }
                windowManager.updateViewLayout(FloatingView.this, layoutParams);
                // The saved position is updated on every frame, so a cancelled glide still leaves
                // the last position it reached.
                savedX = layoutParams.x;
                savedY = layoutParams.y;
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }
    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public V getVb() {
        return binding;
    }
    /**
     * Cancelling here stops the update listener from calling updateViewLayout for a view that is
     * no longer in the window.
     */
    @Override
    public void onDetachedFromWindow() {
        //移除窗口时停止吸附动画
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling a running glide lets the drag start from the last frame's position,
                // which the listener has already written into layoutParams.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                setPressed(true);
                dragging = false;
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                // The new position is the view's start plus the finger's raw offset. For example,
                // start 930, down at 1000 and now at 900 gives 830.
                int desX = startX + touchX - downX;
                int desY = startY + touchY - downY;
                // With an unknown zero screen size, the view never moves and no drag is recorded.
                if (screenHeight > 0 && screenWidth > 0) {
                    // A move past the slop on either axis starts the drag, which then follows the
                    // finger until it is lifted, even back near the starting point.
                    if (dragging || Math.abs(touchX - downX) > touchSlop || Math.abs(touchY - downY) > touchSlop) {
                        dragging = true;
                        layoutParams.x = desX;
                        layoutParams.y = desY;
                        windowManager.updateViewLayout(this, layoutParams);
                        savedX = layoutParams.x;
                        savedY = layoutParams.y;
                    } else {
                        dragging = false;
                    }
                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // After a plain tap, dragging is false and the event falls through to
                // super.onTouchEvent. snapToEdge still runs on every release.
                if (dragging) {
                    setPressed(false);
                }
                snapToEdge();
                break;
        }
        // Consuming every event during a drag keeps the default handling from treating the drag as
        // a tap.
        if (dragging) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }
}
