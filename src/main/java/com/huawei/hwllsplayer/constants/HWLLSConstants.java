/*
 * Groups the SDK's fixed values as nested enums and constant-only interfaces: return codes, task
 * and event types, parameter keys with their defaults, error codes with messages, value ranges and
 * endpoint domains. Many enums pair each constant with a wire value (a string tag or an int) read
 * through a getter. SchedulePolicy and InternalErrCode also offer reverse lookup by int that
 * returns null on no match. Related enums are paired only by shared constant names: ParameterKey
 * with ParameterDefaultValue, and NativeErrCode with NativeErrMsg.
 */
package com.huawei.hwllsplayer.constants;

import org.webrtc.SignalingParam;

public interface HWLLSConstants {
    enum PullStreamResult {
        SUCCESS,
        FAIL
    }

    enum SdpMediaType {
        ONLY_AUDIO,
        ONLY_VIDEO,
        AUDIO_VIDEO
    }

    enum HttpDnsDomain {
        HTTP_DNS_DOMAIN_HOME("dns-home.example");

        private final String domain;

        HttpDnsDomain(String domain) {
            this.domain = domain;
        }

        public String getDomain() {
            return domain;
        }
    }

    enum SchedulePolicy {
        DNS(0), HTTP_DNS(1);
        private final int policy;

        SchedulePolicy(int policy) {
            this.policy = policy;
        }

        /**
         * Linear scan over values(). 0 gives DNS and 1 gives HTTP_DNS, while any other value, such
         * as 2, gives null, so callers must handle null.
         */
        public static SchedulePolicy getSchedulePolicy(int policy) {
            for (SchedulePolicy schedulePolicy : values()) {
                if (schedulePolicy.getPolicy() == policy) {
                    return schedulePolicy;
                }
            }
            return null;
        }

        public int getPolicy() {
            return policy;
        }
    }

    enum DnsParseType {
        /**
         * getType() returns the short tag, not the constant name; for example, HTTP_DNS yields
         * "gslb".
         */
        NORMAL_DNS("dns"), HTTP_DNS("gslb");
        private final String dnsParseType;

        DnsParseType(String type) {
            this.dnsParseType = type;
        }

        public String getType() {
            return dnsParseType;
        }
    }

    enum IpType {
        IPV4, IPV6
    }

    enum TargetDomain {
        CN("CN");

        private final String targetDomain;

        TargetDomain(String TargetDomain) {
            this.targetDomain = TargetDomain;
        }

        public String getTargetDomain() {
            return targetDomain;
        }
    }

    enum SignalingReqDomain {
        DOMAIN_HOME_COM("signaling-a.example"), DOMAIN_HOME_CN("signaling-b.example");
        private final String domain;

        SignalingReqDomain(String domain) {
            this.domain = domain;
        }

        public String getDomain() {
            return domain;
        }
    }

    interface SignalingReqTimes {
        // 默认信令域名一共请求三次
        int DEFAULT_DOMAIN_REQ_TIMES = 3;
    }

    /**
     * These bounds equal the ranges documented on IHWLLSClient for streamStatistic,
     * enableStreamStateDetection and setPlayoutVolume.
     */
    interface ParamRange {
        // 媒体统计的间隔回调时间范围
        int STREAM_STATISTIC_INTERVAL_MAX = 60;
        int STREAM_STATISTIC_INTERVAL_MIN = 1;

        // 拉流中断间隔检测的范围
        int STREAM_STATE_DETECTION_INTERVAL_MAX = 60;
        int STREAM_STATE_DETECTION_INTERVAL_MIN = 1;

        // 音量取值范围
        int VOLUME_MIN = 0;
        int VOLUME_MAX = 100;
    }

    enum ReturnCode {
        SUCCESS(0), FAIL(-1);

        private final int code;

        ReturnCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps an outcome to an int: true gives 0 and false gives -1, so success is tested by
         * comparing with 0, not by sign.
         */
        public static int getCode(boolean isSuccess) {
            return isSuccess ? SUCCESS.getCode() : FAIL.getCode();
        }
    }

    enum AudioRoute {
        SPEAKER, // Speakerphone
        RECEIVER, // Receiver
        HEADSET, // Wired Headset
        BLUETOOTH // Bluetooth
    }

    enum SpeakerModel {
        SPEAKER, // Speakerphone
        EARPIECE // Earpiece
    }

    /**
     * Ordinals rise from VERBOSE (0) to NONE (4).
     */
    enum LogLevel {
        VERBOSE, INFO, WARNING, ERROR, NONE
    }

    enum RenderMode {
        CONTAIN("contain"),
        COVER("cover"),
        FULLFILL("fullfill");

        private final String name;

        /**
         * getName() returns the lowercase tag, such as "cover", while the inherited name() still
         * returns "COVER".
         */
        RenderMode(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Interface fields are implicitly public static final. Each of the 25 ParameterKey constants
     * has a default here with the same name.
     */
    interface ParameterDefaultValue {
        String DUMP_VIDEO_STREAM_DIR = "";
        String GSLB_DOMAIN = "";
        String REPORT_URL = "";
        String SIGNALING_HOST = "";
        int SIGNALING_PORT = 0;
        /**
         * This is the only default typed by a WebRTC class, which ties this interface to the
         * org.webrtc library.
         */
        SignalingParam.SignalingType SIGNALING_TYPE = SignalingParam.SignalingType.ST_HTTP;
        boolean ENABLE_AAC_ADTS = true;
        boolean ENABLE_AAC_LATM = true;
        boolean ENABLE_AUDIO = true;
        boolean ENABLE_AUDIO_RED = true;
        boolean ENABLE_B_FRAME = true;
        boolean ENABLE_H264 = false;
        boolean ENABLE_H265 = true;
        boolean ENABLE_IPV6 = false;
        boolean ENABLE_OPUS = true;
        boolean ENABLE_PTS_SYNC = false;
        boolean ENABLE_REPORT_TRACK = true;
        boolean ENABLE_RS_FEC = true;
        boolean ENABLE_SEND_BYE = true;
        boolean ENABLE_SEND_STOP = true;
        boolean ENABLE_SRTP = true;
        boolean ENABLE_VIDEO = true;
        boolean ENABLE_TRUST_CERTIFICATE = true;
        boolean ENABLE_TIMING_RESET = true;
        // 默认不使用视频软解码器
        boolean ENABLE_VIDEO_SOFTWARE_DECODER = false;
    }

    enum ParameterKey {
        SIGNALING_TYPE("signaling_type"),
        ENABLE_TRUST_CERTIFICATE("enable_trust_certificate"),
        SIGNALING_HOST("signaling_host"),
        SIGNALING_PORT("signaling_port"),
        GSLB_DOMAIN("gslb_domain"),
        ENABLE_SRTP("enable_srtp"),
        ENABLE_IPV6("enable_ipv6"),
        ENABLE_PTS_SYNC("enable_pts_sync"),
        ENABLE_REPORT_TRACK("enable_report_track"),
        REPORT_URL("report_url"),
        ENABLE_AUDIO("enable_audio"),
        ENABLE_VIDEO("enable_video"),
        ENABLE_AAC_LATM("enable_aac_latm"),
        ENABLE_AAC_ADTS("enable_aac_adts"),
        ENABLE_OPUS("enable_opus"),
        ENABLE_H265("enable_h265"),
        ENABLE_H264("enable_h264"),
        ENABLE_B_FRAME("enable_b_Frame"),
        ENABLE_SEND_STOP("enable_send_stop"),
        ENABLE_SEND_BYE("enable_send_bye"),
        ENABLE_VIDEO_SOFTWARE_DECODER("enable_video_software_decoder"),
        DUMP_VIDEO_STREAM_DIR("dump_video_stream_dir"),
        ENABLE_AUDIO_RED("enable_audio_red"),
        ENABLE_RS_FEC("enable_rs_fec"),
        ENABLE_TIMING_RESET("enable_timing_reset");

        private final String key;

        ParameterKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    enum NetworkQualityTypes {
        NETWORK_QUALITY_UNKNOWN("NetworkQualityUnknown"),
        NETWORK_QUALITY_GREAT("NetworkQualityGreat"),
        NETWORK_QUALITY_GOOD("NetworkQualityGood"),
        NETWORK_QUALITY_DEFECTS("NetworkQualityDefects"),
        NETWORK_QUALITY_WEAK("NetworkQualityWeak"),
        NETWORK_QUALITY_BAD("NetworkQualityBad"),
        NETWORK_QUALITY_DISCONNECT("NetworkQualityVeryDisconnect");

        private final String networkQualityTypes;

        NetworkQualityTypes(String type) {
            this.networkQualityTypes = type;
        }

        public String getType() {
            return networkQualityTypes;
        }
    }

    enum MediaType {
        AUDIO, VIDEO
    }

    /**
     * Paired with NativeErrCode by constant name. HWLLS_ERROR_WEBRTC_UNSUPPORTED,
     * HWLLS_ERROR_LIVE_UNSUPPORTED and HWLLS_ERROR_MEDIA_ERROR exist only in NativeErrCode, so a
     * name-based message lookup fails for those three.
     */
    enum NativeErrMsg {
        HWLLS_OK("success"),
        HWLLS_ERROR_INVALID_URL("invalid url."),
        HWLLS_ERROR_INVALID_PARAMETER("parameter invalid."),
        HWLLS_ERROR_SERVER_CONNECT_FAIL("server not available."),
        HWLLS_ERROR_SERVER_NO_RESPONSE("server respone timeout."),
        HWLLS_ERROR_AUTH_FAIL("server authnicate failed."),
        HWLLS_ERROR_STREAM_NOT_EXIST("stream not exist."),
        HWLLS_MEDIA_NETWORK_ERROR("media connection establish failed, please switch network or try again later."),
        HWLLS_ERROR_STREAM_INVALID_PARAMETER("pull stream failed."),
        HWLLS_ERROR_BANDWIDTH_OVER_MAXIUM("bandWidth exceeds limit."),
        HWLLS_INTERNAL_ERROR("internal error"),
        HWLLS_BUSINESS_DOWNGRADE("fatal error, bussiness downgrade: rtmp/hls/http-flv etc."),
        HWLLS_PLAY_WEBRTC_RETRY_FAILED("recover play with webrtc protocol timeOut, pls comfirm the server is avaliable."),
        HWLLS_PLAY_FLV_RETRY_FAILED("recover play with flv format timeOut, pls comfirm the server is avaliable."),
        HWLLS_PLAY_HLS_RETRY_FAILED("recover play with hls format timeOut, pls comfirm the server is avaliable."),
        HWLLS_PLAY_NOT_ALLOW("the user didn\\'t interact with the document first, please trigger by gesture."),
        HWLLS_PLAY_TIMEOUT("play timeout, please confirm the stream server status."),
        HWLLS_ERROR_UNEXPECTED_EOF("related to unexpected network EOF which cannot be recovered.");

        private final String errMsg;

        NativeErrMsg(String msg) {
            this.errMsg = msg;
        }

        public String getMsg() {
            return errMsg;
        }
    }

    enum NativeErrCode {
        HWLLS_OK(0),
        /**
         * Apart from HWLLS_OK (0), the values are not contiguous: 50000009 jumps to 50000020 and
         * 50000024 jumps to 50000030. A code therefore cannot be derived from an ordinal.
         */
        HWLLS_ERROR_INVALID_URL(50000000),
        HWLLS_ERROR_INVALID_PARAMETER(50000001),
        HWLLS_ERROR_SERVER_CONNECT_FAIL(50000002),
        HWLLS_ERROR_SERVER_NO_RESPONSE(50000003),
        HWLLS_ERROR_AUTH_FAIL(50000004),
        HWLLS_ERROR_STREAM_NOT_EXIST(50000005),
        HWLLS_ERROR_WEBRTC_UNSUPPORTED(50000006),
        HWLLS_MEDIA_NETWORK_ERROR(50000007),
        HWLLS_ERROR_STREAM_INVALID_PARAMETER(50000008),
        HWLLS_ERROR_BANDWIDTH_OVER_MAXIUM(50000009),
        HWLLS_INTERNAL_ERROR(50000020),
        HWLLS_BUSINESS_DOWNGRADE(50000021),
        HWLLS_PLAY_WEBRTC_RETRY_FAILED(50000022),
        HWLLS_PLAY_FLV_RETRY_FAILED(50000023),
        HWLLS_PLAY_HLS_RETRY_FAILED(50000024),
        HWLLS_ERROR_LIVE_UNSUPPORTED(50000030),
        HWLLS_ERROR_UNEXPECTED_EOF(50000031),
        HWLLS_ERROR_MEDIA_ERROR(50000032),
        // 播放错误
        HWLLS_PLAY_NOT_ALLOW(51000000),
        HWLLS_PLAY_TIMEOUT(51000001);

        private final int errCode;

        NativeErrCode(int code) {
            this.errCode = code;
        }

        public int getCode() {
            return errCode;
        }
    }

    enum InternalErrCode {
        /**
         * The hex entries are all above 0xFFFF and the decimal ones are at most 601, and every
         * value is distinct, so get(int) has at most one match.
         */
        HWLLS_INTERNAL_ERROR(0x00010001),
        HWLLS_UDP_BIND_ERROR(0x00010002),
        HWLLS_ERROR_SERVER_NO_RESPONSE(0x00010003),
        HWLLS_0(0),
        HWLLS_200(200),
        HWLLS_100(100),
        HWLLS_101(101),
        HWLLS_401(401),
        HWLLS_402(402),
        HWLLS_403(403),
        HWLLS_404(404),
        HWLLS_500(500),
        HWLLS_502(502),
        HWLLS_601(601);

        private final int errCode;

        InternalErrCode(int code) {
            this.errCode = code;
        }

        /**
         * Linear scan over values(). An unlisted code returns null; for example, get(300) is null,
         * while get(0) returns HWLLS_0.
         */
        public static InternalErrCode get(int code) {
            for (InternalErrCode internalErrCode : values()) {
                if (internalErrCode.errCode == code) {
                    return internalErrCode;
                }
            }
            return null;
        }

        public int getCode() {
            return errCode;
        }
    }

    /**
     * HWLLSClient dispatches each of these constants through TaskDispatcher.executeTask. None
     * carries parameters, which is why volume, URL and options are stored in ClientInfo before
     * dispatch.
     */
    enum TaskType {
        START_PLAY,
        STOP_PLAY,
        PAUSE_VIDEO,
        RESUME_VIDEO,
        PAUSE_AUDIO,
        RESUME_AUDIO,
        SET_PLAYOUT_VOLUME
    }

    /**
     * getName() gives the callback-style name; for example, ERROR gives "onError", and AUDIO_START
     * reverses the word order to "onStartAudio".
     */
    enum EventType {
        MEDIA_STATISTIC("onStatistic"),
        NETWORK_QUALITY("onNetworkQuality"),
        VIDEO_BROKEN("onVideoBroken"),
        AUDIO_BROKEN("onAudioBroken"),
        VIDEO_RECOVERY("onVideoRecovery"),
        AUDIO_RECOVERY("onAudioRecovery"),
        AUDIO_START("onStartAudio"),
        VIDEO_START("onStartVideo"),
        ERROR("onError"),
        AUDIO_ROUTE_CHANGE("onAudioRouteChange"),
        UPLOAD_LOG("onUploadLog");

        private final String eventName;

        EventType(String name) {
            this.eventName = name;
        }

        public String getName() {
            return eventName;
        }
    }
}
