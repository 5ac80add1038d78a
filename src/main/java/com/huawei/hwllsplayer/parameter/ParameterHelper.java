/*
 * Central registry for player settings: a static table maps each key string to an IParam handler,
 * and one lazily created instance holds the current values. Callers go through setParameter or
 * getParameter, which look up the handler and delegate to it. Each handler then calls back into
 * setParameterInner or getParameterInner on the same instance to store the value or read it with
 * its own default. Unknown keys are refused with false or null. reset clears only the stored
 * values, so reads fall back to each handler's default.
 */
package com.huawei.hwllsplayer.parameter;

import android.os.Build;

import com.huawei.hwllsplayer.constants.HWLLSConstants.ParameterKey;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.Logging;

/**
 * 设置参数辅助类
 */
public class ParameterHelper {
    private static final String TAG = "ParameterHelper";

    /**
     * Written once under the class lock in getInstance; volatile so that a thread skipping the
     * lock sees the fully built object.
     */
    private static volatile ParameterHelper instance;

    /**
     * Only written in the static block below. A key missing here is unknown to both setParameter
     * and getParameter.
     */
    private final static Map<String, IParam> PARAM_MAP = new HashMap<>();

    /**
     * Current values by key, filled by handlers through setParameterInner. An absent key means the
     * handler's default applies.
     */
    private final Map<String, Object> PARAM_VALUE_MAP = new HashMap<>();

    static {
        // Registering the same key twice would replace the earlier handler, since HashMap keeps
        // the last put.
        PARAM_MAP.put(ParameterKey.SIGNALING_TYPE.getKey(), new SignalingTypeParam());
        PARAM_MAP.put(ParameterKey.ENABLE_TRUST_CERTIFICATE.getKey(), new TrustCertificateParam());
        PARAM_MAP.put(ParameterKey.SIGNALING_HOST.getKey(), new SignalingHostParam());
        PARAM_MAP.put(ParameterKey.SIGNALING_PORT.getKey(), new SignalingPortParam());
        PARAM_MAP.put(ParameterKey.GSLB_DOMAIN.getKey(), new GSLBDomainParam());
        PARAM_MAP.put(ParameterKey.ENABLE_SRTP.getKey(), new SrtpParam());
        PARAM_MAP.put(ParameterKey.ENABLE_IPV6.getKey(), new Ipv6Param());
        PARAM_MAP.put(ParameterKey.ENABLE_PTS_SYNC.getKey(), new SyncUsePtsParam());
        PARAM_MAP.put(ParameterKey.ENABLE_REPORT_TRACK.getKey(), new ReportTrackParam());
        PARAM_MAP.put(ParameterKey.REPORT_URL.getKey(), new ReportUrlParam());
        PARAM_MAP.put(ParameterKey.ENABLE_AUDIO.getKey(), new ReceiveAudioParam());
        PARAM_MAP.put(ParameterKey.ENABLE_VIDEO.getKey(), new ReceiveVideoParam());
        PARAM_MAP.put(ParameterKey.ENABLE_AAC_LATM.getKey(), new AudioLatmParam());
        PARAM_MAP.put(ParameterKey.ENABLE_AAC_ADTS.getKey(), new AudioAdtsParam());
        PARAM_MAP.put(ParameterKey.ENABLE_OPUS.getKey(), new AudioOpusParam());
        PARAM_MAP.put(ParameterKey.ENABLE_H265.getKey(), new VideoH265Param());
        PARAM_MAP.put(ParameterKey.ENABLE_H264.getKey(), new VideoH264Param());
        PARAM_MAP.put(ParameterKey.ENABLE_B_FRAME.getKey(), new VideoBFrameParam());
        PARAM_MAP.put(ParameterKey.ENABLE_SEND_STOP.getKey(), new SendStopParam());
        PARAM_MAP.put(ParameterKey.ENABLE_SEND_BYE.getKey(), new SendByeParam());
        PARAM_MAP.put(ParameterKey.ENABLE_VIDEO_SOFTWARE_DECODER.getKey(), new VideoSoftwareDecoderParam());

        PARAM_MAP.put(ParameterKey.DUMP_VIDEO_STREAM_DIR.getKey(), new DumpVideoStreamDirParam());
        PARAM_MAP.put(ParameterKey.ENABLE_AUDIO_RED.getKey(), new AudioRedParam());
        PARAM_MAP.put(ParameterKey.ENABLE_RS_FEC.getKey(), new RsFecParam());
        PARAM_MAP.put(ParameterKey.ENABLE_TIMING_RESET.getKey(), new TimingResetParam());
    }

    /**
     * 单例私有化
     */
    private ParameterHelper() {
        // 单例私有化
    }

    /**
     * getInstance
     *
     * @return ParameterHelper
     */
    public static ParameterHelper getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists; the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ParameterHelper.class) {
                if (instance == null) {
                    instance = new ParameterHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 获取 boolean value
     *
     * @param key 取值的key值
     * @return boolean 获取不到为false
     */
    public boolean getBooleanParameter(String key) {
        Object value = getParameter(key);
        // An unknown key yields null and a wrong-typed stored value fails this check, and both
        // come back as false. So false cannot be told apart from a missing key or a bad value.
        if (!(value instanceof Boolean)) {
            return false;
        }
        return (Boolean) value;
    }

    /**
     * 获取 int value
     *
     * @param key 取值的key值
     * @return Integer 获取不到为null
     */
    public Integer getIntParameter(String key) {
        Object value = getParameter(key);
        // SIGNALING_PORT's default 0 is autoboxed to Integer, so an unset port reads as 0 here. A
        // port stored as a Long or a String reads as null.
        if (!(value instanceof Integer)) {
            return null;
        }
        return (Integer) value;
    }

    /**
     * 获取 value
     *
     * @param key 取值的key值
     * @return Object
     */
    public Object getParameter(String key) {
        IParam iParam = PARAM_MAP.get(key);
        if (iParam == null) {
            return null;
        }
        Object param = iParam.getParam();
        Logging.d(TAG, "getParameter: key:" + key + " value:" + param);
        return param;
    }

    /**
     * Returns defValue when the key is absent. Map.getOrDefault exists only from API 24, hence the
     * version check. The branches differ for a key stored with null: getOrDefault returns that
     * null, while the older branch treats null as absent and returns defValue.
     */
    public Object getParameterInner(String key, Object defValue) {
        Object value;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            value = PARAM_VALUE_MAP.getOrDefault(key, defValue);
            return value;
        } else {
            value = PARAM_VALUE_MAP.get(key);
            if (value != null) {
                return value;
            }
            return defValue;
        }
    }

    /**
     * 获取 String value
     *
     * @param key 取值的key值
     * @return string
     */
    public String getStringParameter(String key) {
        Object value = getParameter(key);
        // Non-String values, such as SIGNALING_PORT's Integer, come back as null.
        if (!(value instanceof String)) {
            return null;
        }
        return (String) value;
    }

    /**
     * 设置 setParameter
     *
     * @param key   配置的key值
     * @param value 配置的值
     * @return 是否存在该key
     */
    public boolean setParameter(String key, Object value) {
        Logging.d(TAG, "setParameter: key:" + key + " value:" + value);
        // The result only reports whether the key is registered. A handler that rejects the
        // value's type still yields true.
        IParam iParam = PARAM_MAP.get(key);
        if (iParam == null) {
            return false;
        }
        iParam.setParam(value);
        return true;
    }

    /**
     * Clears stored values only. Settings that earlier setParam calls pushed to LLLConfig or
     * ReportManager are not touched by this method.
     */
    public void reset() {
        PARAM_VALUE_MAP.clear();
    }

    /**
     * Stores the value as given with no type check. The handlers that need one check before
     * calling.
     */
    public void setParameterInner(String key, Object value) {
        PARAM_VALUE_MAP.put(key, value);
    }
}
