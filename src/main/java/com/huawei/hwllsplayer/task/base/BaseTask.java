package com.huawei.hwllsplayer.task.base;

import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;

import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.Logging;

/**
 * Task Wrapper class<br>
 * 任务包装类
 *
 */
public abstract class BaseTask implements Runnable {
    private static final String TAG = "BaseTask";

    protected HWLLSConstants.TaskType taskType; // TaskType类型

    /**
     * Held for the whole run so that waitTaskDone synchronizes with a run in progress.
     */
    protected final Object lock = new Object();

    protected HWLLSClient hwllsClient;

    /**
     * Atomic because TaskDispatcher reads it from threads other than the one running the task.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(false);

    /**
     * Task Wrapper class<br>
     * 任务包装类
     *
     * @param taskType  TaskType类型
     * @param hwllsClient HWLLSClient类型
     */
    public BaseTask(HWLLSConstants.TaskType taskType, HWLLSClient hwllsClient) {
        this.taskType = taskType;
        this.hwllsClient = hwllsClient;
    }

    /**
     * Executed before task execution<br>
     * 任务执行前执行
     */
    protected abstract void executeBefore();

    /**
     * Execute tasks<br>
     * 执行任务
     */
    protected abstract void executing();

    /**
     * Executed after the task<br>
     * 任务执行后执行
     */
    protected abstract void executeAfter();

    /**
     * Obtain the task run status<br>
     * 获取任务运行状态
     *
     * @return 是否正在任务执行
     */
    public boolean isRunning() {
        return isRunning.get();
    }

    /**
     * Release resources<br>
     * 释放资源
     */
    public void release() {
    }

    @Override
    public void run() {
        // A task that is already running is skipped, not queued. The check is made outside the
        // lock.
        if (isRunning()) {
            Logging.d(TAG, "run: task is running");
            return;
        }
        synchronized (lock) {
            // The three phases always run in this order, under the lock.
            setRunning(true);
            Logging.d(TAG, "run: executeBefore:" + this.taskType);
            executeBefore();
            Logging.d(TAG, "run: executing:" + this.taskType);
            executing();
            Logging.d(TAG, "run: executeAfter:" + this.taskType);
            executeAfter();
            // The flag is cleared before notify, so a thread woken on lock sees the task as
            // finished.
            setRunning(false);
            lock.notify();
        }
    }

    /**
     * Wait for the task to complete<br>
     * 等待任务完成
     */
    public void waitTaskDone() {
        synchronized (lock) {
            lock.notify();
        }
    }

    /**
     * Set the task run state<br>
     * 设置任务运行状态
     *
     * @param value 是否正在运行
     */
    public void setRunning(boolean value) {
        isRunning.set(value);
    }
}
