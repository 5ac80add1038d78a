/*
 * Defines the fixed key strings and numeric event codes for report events: a shared set of header
 * keys, a numeric ID per event kind, and one nested group of body field keys per event. Every
 * member is an implicitly public static final interface constant, so its value is inlined into the
 * classes that use it, and a change made here reaches those classes only after they are
 * recompiled. Several groups repeat the same key text, such as startTime or SFUAddr, so that key
 * reads the same whichever group supplies it.
 */
package com.huawei.hwllsplayer.constants;

/**
 * It declares no methods and serves only as a namespace, reached as ReportConstants.Group.KEY.
 */
public interface ReportConstants {
    /**
     * 统一事件头字段
     */
    interface Header {
        /**
         * Constant names and their values differ in spelling, as V holds v and CTIME holds ctime,
         * so code matching keys must compare against the values.
         */
        String V = "v";
        String EVENT = "event";
        String STREAM_NAME = "streamName";
        String DEVICE_ID = "deviceId";
        String SESSION = "session";
        String DOMAIN = "domain";
        String NET_TYPE = "netType";
        String APP_NAME = "appName";
        String SVR_SID = "svrSid";
        String USER_AGENT = "userAgent";
        String CTIME = "ctime";
        String CLIENT_ADDR = "clientAddr";
        String EVENT_NAME = "eventName";
    }

    /**
     * 事件ID
     */
    interface EventId {
        /**
         * IDs are plain ints with no enum behind them, so any int is accepted where an ID is
         * expected; the values form the groups 201 to 204, 501 to 502 and 1100 to 1105, with no
         * constant for 1102 to 1104.
         */
        int START_PULL = 201;
        int STOP_PULL = 202;
        int PULL_RESULT = 203;
        int CONNECTION_STATUS = 204;
        int API = 501;
        int CALLBACK = 502;
        int VIDEO_QOS = 1100;
        int AUDIO_QOS = 1101;
        int DEVICE_INFO = 1105;
    }

    /**
     * 拉流事件字段
     */
    interface StartPull {
        /**
         * START_TIME, END_TIME and RESULT_CODE carry the same strings as their StopPull
         * counterparts.
         */
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String RESULT_CODE = "resultCode";
        String TIME_DIFF = "timeDiff";
        String RESULT_MESSAGE = "resultMessage";
        String GSLB_COST_TIME = "gslbCostTime";
        String SIG_COST_TIME = "sigCostTime";
        String HTTP_CODE = "httpCode";
        /**
         * The value keeps the capitals of SFUAddr, and String.equals is case sensitive, so it must
         * be matched exactly.
         */
        String SFU_ADDR = "SFUAddr";
        String V_PORT = "vPort";
        String A_PORT = "aPort";
        String PLATFORM = "platform";
        String ACCESS_TYPE = "accessType";
        String ACCESS_ADDR = "accessAddr";
        String PLAY_QOS = "playQos";
    }

    /**
     * 停止播放事件字段
     */
    interface StopPull {
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String RESULT_CODE = "resultCode";
        String REASON = "reason";
        String ELAPSED = "elapsed";
        String SFU_ADDR = "SFUAddr";
        String ACCESS_ADDR = "accessAddr";
        /**
         * Video has both 200 and 600 freeze keys, while the audio side has only 200 keys.
         */
        String V_FREEZE_200_CNT = "vfreeze200Cnt";
        String A_FREEZE_200_CNT = "afreeze200Cnt";
        String V_FREEZE_200_RATE = "vfreeze200Rate";
        String V_FREEZE_600_RATE = "vfreeze600Rate";
        String A_FREEZE_200_RATE = "afreeze200Rate";
        String V_FREEZE_600_CNT = "vfreeze600Cnt";
        String V_RECV_BANDWIDTH_MEAN = "vRecvBandwidthMean";
        String V_RECV_LOST_MEAN = "vRecvLostMean";
        String V_RECV_RTT_MEAN = "vRecvRttMean";
        String V_RECV_JITTER = "vRecvJitter";
        String A_RECV_BANDWIDTH_MEAN = "aRecvBandwidthMean";
        String A_RECV_LOST_MEAN = "aRecvLostMean";
        String A_RECV_RTT_MEAN = "aRecvRttMean";
        String A_RECV_JITTER = "aRecvJitter";
    }

    /**
     * 拉流结果事件字段
     */
    interface PullResult {
        String SSRC = "ssrc";
        String STREAM_TYPE = "streamType";
        String RESULT = "result";
        String SFU_ADDR = "SFUAddr";
        String ACCESS_ADDR = "accessAddr";
        String MEDIA_COST_TIME = "mediaCostTime";
        String TOTAL_TIME = "totalTime";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String PLAY_QOS = "playQos";
    }

    /**
     * RTC连接状态
     */
    interface ConnectionStatus {
        String SFU_ADDR = "SFUAddr";
        String ON = "on";
        String SSRC = "ssrc";
    }

    /**
     * 接口调用事件字段
     */
    interface Api {
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String API_NAME = "apiName";
        String API_CALL_ID = "apiCallId";
        String PARAMS = "params";
        String RET = "ret";
        String EXCEPTION = "exception";
    }

    /**
     * 系统callback事件字段
     */
    interface Callback {
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String CALLBACK_NAME = "callbackName";
        String CALLBACK_ID = "callbackId";
        String CALLBACK_TYPE = "callbackType";
        String PARAMS = "params";
    }

    /**
     * QoS统计事件字段
     */
    interface Qos {
        String CODEC = "codec";
        String ACCESS_ADDR = "accessAddr";
        /**
         * SFU_Addr breaks the upper-case naming of the other constants but holds the same SFUAddr
         * text as the SFU_ADDR keys in other groups.
         */
        String SFU_Addr = "SFUAddr";
        String BITRATE = "bitrate";
        String PLAY_TOTAL_TIME = "playTotalTime";
        String JITTER = "jitter";
        String LOST_PKT_CNT = "lostPktCnt";
        String PACKETS = "packets";
        String BYTES = "bytes";
        String FINAL_LOST_PKT_CNT = "finalLostPktCnt";
        String MAX_CONT_LOST_PKTS = "maxContLostPkts";
        String RTT = "rtt";
        String JB_DEPTH = "JBDepth";
        String SSRC = "ssrc";
    }

    /**
     * 视频QoS统计信息字段
     */
    interface VideoQos {
        /**
         * The first two keys share their strings with the AudioQos keys, so the video and audio
         * bodies use identical names for these fields.
         */
        String FREEZE_200_DURATION = "freeze200Duration";
        String FREEZE_200_CNT = "freeze200Cnt";
        String FREEZE_600_DURATION = "freeze600Duration";
        String FREEZE_600_CNT = "freeze600Cnt";
        String DELAY_INFO = "delayInfo";
        String B_FRAME_CNT = "bFrameCnt";
        String I_FRAME_CNT = "iFrameCnt";
        String P_FRAME_CNT = "pFrameCnt";
        String DEC_FRAME_CNT = "decFrameCnt";
        String DOWNLOAD_DELAY = "downloadDelay";
        String PIC_W = "picW";
        String PIC_H = "picH";
        String FRAME_RATE = "frameRate";
        String PLI_CNT = "pliCnt";
        String NACK_CNT = "nackCnt";
        String FIR_CNT = "firCnt";
        String FRAMES_RECEIVED = "framesReceived";
        String FRAMES_DECODED = "framesDecoded";
        String FRAMES_DROPPED = "framesDropped";
    }

    /**
     * AudioQos字段
     */
    interface AudioQos {
        String FREEZE_200_DURATION = "freeze200Duration";
        String FREEZE_200_CNT = "freeze200Cnt";
    }

    /**
     * DeviceInfo字段
     */
    interface DeviceInfo {
        String BATTERY_CAPACITY = "batteryCapacity";
        String RAM_TOTAL_SIZE = "ramTotalSize";
        String RAM_USE_RATE = "ramUseRate";
        String APP_MEM_USE_RATE = "appMemUseRate";
        String CPU_PROCESSORS = "cpuProcessors";
        String CPU_MAX_FREQ = "cpuMaxFreq";
        String CPU_MIN_FREQ = "cpuMinFreq";
        String APP_CPU_USE_RATE = "appCpuUseRate";
        String CUR_DISPLAY_REFRESH_RATE = "curDisplayRefreshRate";
        String DISPLAY_REFRESH_RATE = "displayRefreshRate";
        /**
         * These two keys use underscores, unlike the camelCase keys elsewhere in this file, and
         * must be matched with them.
         */
        String TRAFFIC_RX_SIZE = "traffic_rx_size";
        String TRAFFIC_TX_SIZE = "traffic_tx_size";
    }
}
