/*
 * Runs playback tasks from a per-type task map on a background HandlerThread that is started on
 * first use, and replays the stream after network loss or stream interruption. Posting START_PLAY
 * registers this object for network callbacks and posting STOP_PLAY unregisters it. A disconnect
 * followed by a reconnect schedules one replay after 3 seconds. A repeating retry timer, started
 * and stopped by stream broken and recovery events, replays up to a configured count. release
 * cancels tasks, quits the thread, cancels both timers and empties the map, so later executeTask
 * calls find no task and return false.
 */
package com.huawei.hwllsplayer.task;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hwllsplayer.bean.StreamInterruptRetry;
import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants.TaskType;
import com.huawei.hwllsplayer.task.base.BaseTask;
import com.huawei.hwllsplayer.task.factory.TaskFactory;
import com.huawei.hwllsplayer.utils.CommonUtils;
import com.huawei.hwllsplayer.utils.NetUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.Logging;

/**
 * Task scheduling thread<br>
 * Responsible for the specific information of Task traffic<br>
 * 任务调度线程<br>
 * 任务派发的具体信息
 *
 */
public class TaskDispatcher implements NetUtils.OnNetListener {
    private static final String TAG = "TaskDispatcher";

    private final HWLLSClient hwllsClient;

    private Handler handler;

    private HandlerThread handlerThread;

    private final Map<TaskType, BaseTask> taskMap;

    private Timer netConnectedTimer;

    private Timer retryPlayTimer;

    /**
     * Null until the first disconnect, true after a disconnect, false once a reconnect has
     * scheduled a replay.
     */
    private Boolean netEx;

    private int retryTimes;

    /**
     * Replays done by the current retry timer; reset each time startRetryPlayTimer creates a
     * timer.
     */
    private int curRetryTime = 0;

    /**
     * Task scheduling thread<br>
     * 任务调度线程
     *
     * @param hwllsClient HWLLSClient对象
     */
    public TaskDispatcher(HWLLSClient hwllsClient) {
        this.hwllsClient = hwllsClient;
        taskMap = TaskFactory.createTaskMap(hwllsClient);
    }

    /**
     * Cancel all Task in the Task list<br>
     * 取消任务列表中所有的Task
     */
    private void cancelTaskMap() {
        if (taskMap == null || taskMap.isEmpty()) {
            return;
        }
        for (TaskType taskType : taskMap.keySet()) {
            if (!needExecuteCancelTask(taskType)) {
                continue;
            }
            cancelTask(taskType);
        }
    }

    /**
     * Need to run cancel tasks<br>
     * 需要执行取消任务
     *
     * @param taskType  TaskType类型
     * @return 是否需要执行取消任务
     */
    private boolean needExecuteCancelTask(TaskType taskType) {
        // Every type except STOP_PLAY is released unconditionally; STOP_PLAY is released only when
        // neither start nor stop is running.
        if (taskType != TaskType.STOP_PLAY) {
            return true;
        }
        BaseTask stopTask = taskMap.get(taskType);
        BaseTask startTask = taskMap.get(TaskType.START_PLAY);
        if (stopTask == null || startTask == null) {
            return false;
        }
        // 正在执行播放任务
        if (startTask.isRunning()) {
            return false;
        }
        // 停止播放任务未在运行
        if (!stopTask.isRunning()) {
            return true;
        }
        // A running stop task is not released; because run holds the lock for its whole body, this
        // call blocks until that run finishes.
        stopTask.waitTaskDone();
        return false;
    }

    /**
     * Background thread startup<br>
     * 后台线程启动
     */
    private void startBackground() {
        // Reuses the existing thread when checkHandlerAlive reports it alive, so repeated starts
        // keep a single thread.
        if (CommonUtils.checkHandlerAlive(handler, handlerThread)) {
            Logging.w(TAG, "startBackground: handler is alive");
            return;
        }
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        // Bound to the new thread's looper, so posted tasks run one at a time in post order.
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Net connect timer<br>
     * 网络连接计时器
     */
    private void startNetConnectedTimer() {
        // Cancelling first leaves at most one pending reconnect replay, even when reconnects come
        // in quick succession.
        stopNetConnectedTimer();
        Logging.d(TAG, "startNetConnectedTimer: ");
        netConnectedTimer = new Timer();
        netConnectedTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The replay is skipped when canReplay rejects the current client info.
                if (!CommonUtils.canReplay(hwllsClient.getClientInfo())) {
                    Logging.d(TAG, "run: can't replay");
                    return;
                }
                rePlay();
            }
        }, 3000L);
    }

    /**
     * Background thread shut down<br>
     * 后台线程关闭
     */
    private void stopBackground() {
        if (handlerThread != null) {
            // quitSafely still handles messages already due and drops delayed ones, then ends the
            // looper.
            handlerThread.quitSafely();
            handlerThread = null;
        }
        handler = null;
    }

    /**
     * Stop the network connection timer<br>
     * 停止网络连接计时器
     */
    private void stopNetConnectedTimer() {
        if (netConnectedTimer == null) {
            return;
        }
        Logging.d(TAG, "stopNetConnectedTimer: ");
        netConnectedTimer.cancel();
        netConnectedTimer = null;
    }

    /**
     * Cancel specific tasks<br>
     * 取消具体的任务
     *
     * @param taskType TaskType类型
     */
    public void cancelTask(TaskType taskType) {
        BaseTask task = taskMap.get(taskType);
        if (task == null) {
            return;
        }
        // BaseTask.release does nothing, so this has effect only where a task overrides it.
        task.release();
    }

    /**
     * Perform a set of specific tasks<br>
     * 执行一组具体的任务
     *
     * @param taskTypes TaskType数组
     * @return 是否执行一组具体的任务
     */
    public boolean executeTask(TaskType... taskTypes) {
        if (taskTypes == null || taskTypes.length == 0) {
            return false;
        }
        // Every type is still posted after a failure; for example, if START_PLAY is missing,
        // STOP_PLAY is posted but the result is false.
        boolean result = true;
        for (TaskType taskType : taskTypes) {
            if (!executeTask(taskType)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public void onNetChange() {
        Logging.d(TAG, "onNetChange: ");
    }

    @Override
    public void onNetConnected() {
        Logging.d(TAG, "onNetConnected: ");
        // A connect with no recorded disconnect, such as the first callback after registering,
        // triggers nothing.
        if (netEx == null || !netEx) {
            return;
        }
        startNetConnectedTimer();
        netEx = false;
    }

    @Override
    public void onNetDisconnected() {
        Logging.d(TAG, "onNetDisconnected: ");
        netEx = true;
    }

    /**
     * Re-play<br>
     * 重播
     */
    public void rePlay() {
        Logging.d(TAG, "rePlay: ");
        // Both tasks go to the same single-threaded handler, so the stop task completes before the
        // start task runs.
        executeTask(TaskType.STOP_PLAY, TaskType.START_PLAY);
    }

    /**
     * Release resources<br>
     * 释放资源
     */
    public void release() {
        cancelTaskMap();
        stopBackground();
        stopNetConnectedTimer();
        stopRetryPlayTimer();
        // Unregisters even when no START_PLAY was posted; registration is otherwise tied to start
        // and stop tasks.
        NetUtils.getInstance().removeCallback(this);
        taskMap.clear();
    }

    /**
     * Start the retry play timer<br>
     * 开始重试播放计时器
     */
    public void startRetryPlayTimer() {
        // Any running retry timer is cancelled even when the checks below then return without
        // creating a new one.
        stopRetryPlayTimer();
        if (!hwllsClient.getClientInfo().isEnableStreamStateDetection()) {
            return;
        }
        StreamInterruptRetry streamInterruptRetry = hwllsClient.getClientInfo().getStreamInterruptRetry();
        if (!streamInterruptRetry.isEnable()) {
            return;
        }
        int retryInterval = streamInterruptRetry.getRetryInterval();
        retryTimes = streamInterruptRetry.getRetryTimes();
        curRetryTime = 0;
        Logging.d(TAG, "startRetryPlayTimer: ");
        retryPlayTimer = new Timer();
        // Runs on the Timer's own thread, so curRetryTime is used only here and by
        // startRetryPlayTimer.
        retryPlayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logging.d(TAG, "run: retry play times:" + curRetryTime);
                // With interval 5 and retryTimes 3, replays happen at 5, 10 and 15 seconds, and
                // the run at 20 seconds cancels the timer.
                if (curRetryTime >= retryTimes) {
                    stopRetryPlayTimer();
                    return;
                }
                if (!CommonUtils.canReplay(hwllsClient.getClientInfo())) {
                    Logging.d(TAG, "run: can't replay");
                    stopRetryPlayTimer();
                    return;
                }
                rePlay();
                curRetryTime++;
            }
        }, retryInterval * 1000L, retryInterval * 1000L);
    }

    /**
     * Stop the retry timer to play<br>
     * 停止重试播放计时器
     */
    public void stopRetryPlayTimer() {
        if (retryPlayTimer == null) {
            return;
        }
        Logging.d(TAG, "stopRetryPlayTimer: ");
        retryPlayTimer.cancel();
        retryPlayTimer = null;
    }

    /**
     * Execute the task<br>
     * 执行任务
     *
     * @param taskType TaskType类型
     * @return 是否成功投递任务
     */
    private boolean executeTask(TaskType taskType) {
        // Starts the thread on the first call and again after release, because release sets
        // handler to null.
        if (handler == null) {
            startBackground();
        }
        BaseTask task = taskMap.get(taskType);
        if (task == null) {
            return false;
        }
        if (taskType == TaskType.START_PLAY) {
            NetUtils.getInstance().addCallback(this);
        } else if (taskType == TaskType.STOP_PLAY) {
            NetUtils.getInstance().removeCallback(this);
        }
        // Handler.post returns false when the looper is quitting, which is then reported to the
        // varargs caller.
        return handler.post(task);
    }
}
