/*
 * Times and reports the player's event callbacks, limited to a fixed set of event types.
 * callbackStart queues the current time for each event type, and callbackEnd takes the oldest, so
 * repeated callbacks of one type pair first-in-first-out. callbackEnd then sends the callback
 * name, the caller's cbType, the extParam text and both times to ReportManager under the last
 * session id set. Both methods ignore types outside the set, and release discards pending start
 * times.
 */
package com.huawei.hwllsplayer.report.callback;

import com.huawei.hwllsplayer.constants.HWLLSConstants.EventType;
import com.huawei.hwllsplayer.report.ReportManager;
import com.huawei.hwllsplayer.utils.CommonUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.webrtc.ReportAPICBExtData;

public class CallbackCollector {
    private final Map<EventType, Queue<Long>> timeStampMap = new HashMap<>();

    private String pcSessionId;

    /**
     * Start and end must both use a type from this list; any other type neither queues nor
     * reports.
     */
    private static final List<EventType> SUPPORT_CALLBACK = Arrays.asList(EventType.ERROR,
            EventType.AUDIO_START,
            EventType.VIDEO_START,
            EventType.AUDIO_BROKEN,
            EventType.VIDEO_BROKEN,
            EventType.AUDIO_RECOVERY,
            EventType.VIDEO_RECOVERY,
            EventType.AUDIO_ROUTE_CHANGE,
            EventType.UPLOAD_LOG);

    /**
     * With no queued start for this type, nothing is reported; a null extParam is sent as an empty
     * string.
     */
    public void callbackEnd(EventType type, String cbType, Object extParam) {
        if (!SUPPORT_CALLBACK.contains(type)) {
            return;
        }
        Queue<Long> timeStampQueue = timeStampMap.get(type);
        if (null == timeStampQueue || timeStampQueue.size() == 0) {
            return;
        }

        Long startTimeMs = timeStampQueue.poll();
        if (null == startTimeMs) {
            return;
        }

        ReportAPICBExtData reportAPICBExtData = new ReportAPICBExtData()
                .setCbName(type.getName())
                .setCbType(cbType)
                .setParams(null == extParam ? "" : extParam.toString())
                .setStartTimeMs(startTimeMs)
                .setEndTimeMs(CommonUtils.getCurTime());

        ReportManager.getInstance().reportAPICallBack(pcSessionId, reportAPICBExtData);
    }

    public void callbackStart(EventType type) {
        if (!SUPPORT_CALLBACK.contains(type)) {
            return;
        }
        Queue<Long> timeStampQueue = timeStampMap.get(type);
        if (null == timeStampQueue) {
            timeStampQueue = new LinkedList<>();
        }
        timeStampQueue.offer(CommonUtils.getCurTime());
        timeStampMap.put(type, timeStampQueue);
    }

    public void release() {
        timeStampMap.clear();
    }

    public void setPcSessionId(String pcSessionId) {
        this.pcSessionId = pcSessionId;
    }
}
