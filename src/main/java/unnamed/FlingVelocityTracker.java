/*
 * Feeds motion events into a VelocityTracker and hands a scaled, clamped fling velocity to a
 * ProgressTracker. The minimum and maximum fling velocities are looked up again only when the
 * event's source, device id or axis differs from the previous call, and are cached in
 * velocityRange. The ProgressTracker is reset whenever that range is refreshed or the velocity
 * changes sign. lastVelocity keeps the velocity last accepted by updateProgress, or 0 when it was
 * refused.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class FlingVelocityTracker {
    public final ProgressTracker scrollHandler;
    public final Context context;

    // 速度跟踪器
    public VelocityTracker velocityTracker;
    /**
     * Index 0 is the minimum and index 1 the maximum fling velocity; a minimum left at
     * Integer.MAX_VALUE stops all tracking.
     */
    public final int[] velocityRange = new int[] { Integer.MAX_VALUE, 0 };

    // 记录信息
    public float lastVelocity = 0;
    /**
     * These -1 starting values make the first event always refresh the velocity range.
     */
    public int lastAxis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;

    /**
     * 构造函数
     * @param scrollHandler 滚动处理器
     * @param context context
     */
    public FlingVelocityTracker(Context context, ProgressTracker scrollHandler) {
        this.context = context;
        this.scrollHandler = scrollHandler;
    }

    /**
     * 跟踪速度
     * @param event 动作事件
     * @param axisHorizontal 运动轴
     */
    public final void trackVelocity(MotionEvent event, int axisHorizontal) {
        // 检查是否更新最小/最大速度
        boolean updateMinMaxVelocity;
        int source = event.getSource(), deviceId = event.getDeviceId();
        updateMinMaxVelocity = !(lastSource == source && lastDeviceId == deviceId && lastAxis == axisHorizontal);
        // 是否更新最小/最大速度
        if (updateMinMaxVelocity) {
            ViewConfiguration viewConfig = ViewConfiguration.get(context);
            // 设置最小/最大速度
            velocityRange[0] = getConfigDimension(viewConfig, event.getDeviceId(), event.getSource(), axisHorizontal, true, Integer.MAX_VALUE);
            velocityRange[1] = getConfigDimension(viewConfig, event.getDeviceId(), event.getSource(), axisHorizontal, false, Integer.MIN_VALUE);
            // 更新event source信息
            lastSource = source;
            lastDeviceId = deviceId;
            lastAxis = axisHorizontal;
        }
        // 设备不支持该轴的fling
        if (velocityRange[0] == Integer.MAX_VALUE) {
            // 如果速度追踪已启动，释放内存
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return;
        }
        // 添加动作事件到速度追踪器
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        VelocityTrackerHelper.addMovement(velocityTracker, event);
        VelocityTrackerHelper.computeCurrentVelocity(velocityTracker);
        float velocity = VelocityTrackerHelper.getAxisVelocity(velocityTracker, axisHorizontal);
        // 按滚动系数换算
        float decelVelocity = scrollHandler.getProgress() * velocity;
        // 如果更新了最小/最大速度 或 速度方向变化，重置
        float signum = Math.signum(decelVelocity);
        // Example: lastVelocity 500 and a new velocity of -300 differ in sign, so the tracker
        // resets; a new velocity of exactly 0 never triggers this check.
        if (updateMinMaxVelocity || (signum != Math.signum(lastVelocity) && signum != 0)) scrollHandler.reset();
        // 低于最小速度，不启动fling
        if (Math.abs(decelVelocity) < velocityRange[0]) return;
        // 限制在最大速度内
        decelVelocity = Math.max(-velocityRange[1], Math.min(decelVelocity, velocityRange[1]));
        // fling未启动时速度记为0；否则记录新速度
        lastVelocity = scrollHandler.updateProgress(decelVelocity) ? decelVelocity : 0;
    }

    /**
     * Returns one fling velocity bound for the device, source and axis, with min choosing which
     * bound. On API 34 and later the per-device ViewConfiguration call answers directly; below
     * that a missing device or motion range gives defaultValue, and otherwise the plain scaled
     * ViewConfiguration value is used, except for one source and axis pair that reads the rotary
     * encoder dimen resources.
     */
    private int getConfigDimension(ViewConfiguration source, int deviceId, int sourceClass, int axis, boolean min, int defaultValue) {
        if (Build.VERSION.SDK_INT >= 34) {
            return min
                    ? ViewConfigurationApi34.getScaledMinimumFlingVelocity(source, deviceId, axis, sourceClass)
                    : ViewConfigurationApi34.getScaledMaximumFlingVelocity(source, deviceId, axis, sourceClass);
        }
        InputDevice device = InputDevice.getDevice(deviceId);
        if (device == null || device.getMotionRange(axis, sourceClass) == null) {
            return defaultValue;
        }
        Resources resources = this.context.getResources();
        int identifier;
        // 旋钮滚动使用系统的专用配置
        if (sourceClass == 4194304 && axis == 26) {
            identifier = resources.getIdentifier(min ? "config_viewMinRotaryEncoderFlingVelocity" : "config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
        } else {
            identifier = -1;
        }
        Objects.requireNonNull(source);
        if (identifier == -1) {
            return min ? source.getScaledMinimumFlingVelocity() : source.getScaledMaximumFlingVelocity();
        }
        // getIdentifier returns 0 when the resource does not exist, so the default is used; a
        // negative pixel size falls back to it too.
        if (identifier == 0) {
            return defaultValue;
        }
        int value = resources.getDimensionPixelSize(identifier);
        return value < 0 ? defaultValue : value;
    }
}
