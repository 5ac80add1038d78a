package com.huawei.hwllsplayer.utils;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hwllsplayer.client.ClientInfo;
import com.huawei.hwllsplayer.client.SfuInfo;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.parameter.ParameterHelper;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DnsQueryResp;
import org.webrtc.DnsQueryer;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdkInfo;
import org.webrtc.SdpObserver;
import org.webrtc.SdpUtils;
import org.webrtc.SessionDescription;

/**
 * 共通工具类
 */
public class CommonUtils {
    public interface SignalingUrl {
        String DIR = "/webrtc/v1";

        String START_PULL = DIR + "/pullstream";

        String STOP_PULL = DIR + "/stopstream";
    }

    private static final String TAG = "CommonUtils";

    /**
     * Holds the two home signaling domains from SignalingReqDomain, added once at class load.
     */
    private static final List<String> HOME_DOMAIN_LIST = new ArrayList<>();

    /**
     * One-to-one table from the SDK's LogLevel to WebRTC Logging.Severity; a level with no entry,
     * or null, makes logLevelToLoggingSeverity return null.
     */
    private static final Map<HWLLSConstants.LogLevel, Logging.Severity> LOG_CONVERT_MAP;

    static {
        HOME_DOMAIN_LIST.add(HWLLSConstants.SignalingReqDomain.DOMAIN_HOME_COM.getDomain());
        HOME_DOMAIN_LIST.add(HWLLSConstants.SignalingReqDomain.DOMAIN_HOME_CN.getDomain());

        LOG_CONVERT_MAP = new HashMap<>();
        LOG_CONVERT_MAP.put(HWLLSConstants.LogLevel.VERBOSE, Logging.Severity.LS_VERBOSE);
        LOG_CONVERT_MAP.put(HWLLSConstants.LogLevel.INFO, Logging.Severity.LS_INFO);
        LOG_CONVERT_MAP.put(HWLLSConstants.LogLevel.WARNING, Logging.Severity.LS_WARNING);
        LOG_CONVERT_MAP.put(HWLLSConstants.LogLevel.ERROR, Logging.Severity.LS_ERROR);
        LOG_CONVERT_MAP.put(HWLLSConstants.LogLevel.NONE, Logging.Severity.LS_NONE);
    }

    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    public static long getCurTime() {
        return System.currentTimeMillis();
    }

    public static Logging.Severity logLevelToLoggingSeverity(HWLLSConstants.LogLevel logLevel) {
        return LOG_CONVERT_MAP.get(logLevel);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isIpv6(String ip) {
        return isIpType(ip, HWLLSConstants.IpType.IPV6);
    }

    public static boolean isIpv4(String ip) {
        return isIpType(ip, HWLLSConstants.IpType.IPV4);
    }

    /**
     * Accepts only a literal address of the requested family; empty input, hostnames and failed
     * lookups all give false.
     */
    private static boolean isIpType(String ip, HWLLSConstants.IpType ipType) {
        if (isEmpty(ip)) {
            return false;
        }

        // Strips brackets so URL-style IPv6 hosts such as "[2001:db8::1]" are tested as bare
        // literals.
        String realIp = ip.replace("[", "");
        realIp = realIp.replace("]", "");
        try {
            // A literal parses without a network lookup; any other name goes through DNS and may
            // throw UnknownHostException, which is caught and logged below.
            InetAddress inetAddress = InetAddress.getByName(realIp);
            String hostAddress = inetAddress.getHostAddress();
            if (isEmpty(hostAddress)) {
                return false;
            }

            // Rejects hostnames and any spelling that differs from the address's own text form, so
            // only literals reach the family check.
            if (!hostAddress.equals(realIp)) {
                return false;
            }

            if (ipType == HWLLSConstants.IpType.IPV4) {
                return inetAddress instanceof Inet4Address;
            } else if (ipType == HWLLSConstants.IpType.IPV6) {
                return inetAddress instanceof Inet6Address;
            }

        } catch (UnknownHostException e) {
            Logging.e(TAG, "isIpType: ", e);
        }

        return false;
    }

    public static String getHostFromStreamUrl(String streamUrl) {
        if (isEmpty(streamUrl)) {
            return null;
        }

        if (!streamUrl.startsWith("webrtc://")) {
            return null;
        }

        String streamUrlTmp = streamUrl.replace("webrtc://", "");

        int secondIndex = streamUrlTmp.indexOf("/");
        if (secondIndex < 0) {
            secondIndex = streamUrlTmp.length();
        }

        return streamUrlTmp.substring(0, secondIndex);
    }

    /**
     * Wraps an IPv6 literal in square brackets for use in an HTTP URL and passes IPv4 through
     * unchanged; hostnames, empty or malformed input give null.
     */
    public static String getHttpSignalingIp(String ip) {
        if (isIpv6(ip)) {
            return "[" + ip + "]";
        } else if (isIpv4(ip)) {
            return ip;
        }
        return null;
    }

    public static String getSignalingStartPullUrl(String gslbIp) {
        if (isEmpty(gslbIp)) {
            return null;
        }

        if (!gslbIp.startsWith("http://") && !gslbIp.startsWith("https://")) {
            return null;
        }

        return gslbIp + SignalingUrl.START_PULL;
    }

    /**
     * Same scheme check as getSignalingStartPullUrl, with the stop path appended instead.
     */
    public static String getSignalingStopPullUrl(String gslbIp) {
        if (isEmpty(gslbIp)) {
            return null;
        }

        if (!gslbIp.startsWith("http://") && !gslbIp.startsWith("https://")) {
            return null;
        }

        return gslbIp + SignalingUrl.STOP_PULL;
    }

    /**
     * Prefers the given GSLB address and falls back to the stream URL's host when it is empty.
     * Every call with a non-null clientInfo increments its request count, even when the result is
     * null, and needReq later compares that count against 3.
     */
    public static String getSignalingHost(ClientInfo clientInfo, String gslbIp) {
        if (clientInfo == null) {
            return null;
        }

        String gslbIpTmp = gslbIp;
        if (isEmpty(gslbIp)) {
            gslbIpTmp = getHostFromStreamUrl(clientInfo.getStreamUrl());
        }

        clientInfo.addReqCount();

        return gslbIpTmp;
    }

    public static String getUserAgent() {
        return "device name:" + android.os.Build.BRAND + ", "
                + "device model:" + android.os.Build.MODEL + ", "
                + "android sdk:" + android.os.Build.VERSION.SDK_INT + ", "
                + "android version:" + android.os.Build.VERSION.RELEASE;
    }

    /**
     * The commit id suffix is empty until the peer connection factory is initialised, which gives
     * just "android-2.0.0-".
     */
    public static String getReportVersion() {
        return "android-2.0.0-" + getCommitId();
    }

    /**
     * Returns null until PeerConnectionFactoryManager reports that it is initialised, so callers
     * must handle null before then.
     */
    public static String getTargetDomain() {
        if (PeerConnectionFactoryManager.getInstance().isInit()) {
            return SdkInfo.getTargetDomain();
        }
        return null;
    }

    /**
     * Sets SdkInfo's target domain from the time zone first, then asks DnsQueryer to resolve the
     * DOMAIN_HOME_COM signaling domain through the home HTTP DNS server before its first use.
     */
    public static void earlyParseDomain() {
        SdkInfo.setTargetDomainByTimeZone();

        String dnsServer = HWLLSConstants.HttpDnsDomain.HTTP_DNS_DOMAIN_HOME.getDomain();
        String domain = HWLLSConstants.SignalingReqDomain.DOMAIN_HOME_COM.getDomain();
        DnsQueryer.earlyParseDomain(domain, dnsServer);
    }

    /**
     * True only when the client exists, its schedule policy is HTTP_DNS and its own HTTP DNS flag
     * is set.
     */
    public static boolean canUseHttpDns(ClientInfo clientInfo) {
        return (clientInfo != null) && (clientInfo.getSchedulePolicy() != null) &&
                (clientInfo.getSchedulePolicy() == HWLLSConstants.SchedulePolicy.HTTP_DNS) &&
                clientInfo.isUseHttpDns();
    }

    public static int getReturnCode(boolean isSuccess) {
        return HWLLSConstants.ReturnCode.getCode(isSuccess);
    }

    /**
     * Counts elapsed milliseconds only for HTTP DNS resolutions; other parse types report 0.
     * dnsQueryResp and its parse type must be non-null.
     */
    public static long getGslbCostTime(DnsQueryResp dnsQueryResp) {
        if (dnsQueryResp.getDnsParseType().equals(DnsQueryResp.DnsParseType.PARSE_HTTPDNS)) {
            return dnsQueryResp.getEndTimeMs() - dnsQueryResp.getStartTimeMs();
        }
        return 0L;
    }

    /**
     * A configured GSLB_DOMAIN parameter wins; a missing or empty one falls back to the home HTTP
     * DNS domain.
     */
    public static String getGslbDomain() {
        String str = ParameterHelper.getInstance().getStringParameter(
                HWLLSConstants.ParameterKey.GSLB_DOMAIN.getKey());
        if (!isEmpty(str)) {
            return str;
        }
        return HWLLSConstants.HttpDnsDomain.HTTP_DNS_DOMAIN_HOME.getDomain();
    }

    /**
     * Plain substring test for "m=video", so the text matches anywhere in the SDP, not only at the
     * start of a media line.
     */
    public static boolean containsVideoInSdp(String sdp) {
        if (isEmpty(sdp)) {
            return false;
        }

        return sdp.contains("m=video");
    }

    public static boolean containsAudioInSdp(String sdp) {
        if (isEmpty(sdp)) {
            return false;
        }

        return sdp.contains("m=audio");
    }

    private static String getCommitId() {
        if (PeerConnectionFactoryManager.getInstance().isInit()) {
            return SdkInfo.getCommitId();
        }
        return "";
    }

    public static String getPlatform() {
        return "Android";
    }

    /**
     * Blocks the caller until an offer callback fires or 6000 ms pass, then returns the captured
     * offer. Failure, timeout and interruption all leave the result null, so null is the only
     * failure signal. The two flags become the "true"/"false" receive constraints.
     */
    public static SessionDescription createOffer(PeerConnection peerConnection, boolean enableAudio, boolean enableVideo) {
        if (peerConnection == null) {
            return null;
        }

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", enableAudio ? "true" : "false"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", enableVideo ? "true" : "false"));

        // A one-element array lets the anonymous observer hand the offer back to this thread; the
        // countDown/await pair makes the write visible before the read.
        final SessionDescription[] offer = new SessionDescription[1];

        peerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                Logging.d(TAG, "onCreateSuccess: type:" + sessionDescription.type + " sdp:" + sessionDescription.description);
                offer[0] = sessionDescription;
                countDownLatch.countDown();
            }

            @Override
            public void onCreateFailure(String s) {
                Logging.e(TAG, "onCreateFailure: " + s);
                countDownLatch.countDown();
            }

            @Override
            public void onSetFailure(String s) {
                Logging.e(TAG, "onSetFailure: " + s);
                countDownLatch.countDown();
            }

            @Override
            public void onSetSuccess() {
                Logging.d(TAG, "onSetSuccess: ");
                countDownLatch.countDown();
            }
        }, mediaConstraints);

        try {
            // The await result is only logged; on a timeout the method falls through and returns
            // whatever offer[0] holds.
            boolean result = countDownLatch.await(6000L, TimeUnit.MILLISECONDS);
            Logging.d(TAG, "createOffer: await:" + result);
        } catch (InterruptedException e) {
            Logging.e(TAG, "createOffer: ", e);
        }

        return offer[0];
    }

    public static boolean setLocalSdp(PeerConnection peerConnection, SessionDescription sessionDescription) {
        return setSdp(peerConnection, sessionDescription, false);
    }

    public static boolean setRemoteSdp(PeerConnection peerConnection, SessionDescription sessionDescription) {
        return setSdp(peerConnection, sessionDescription, true);
    }

    /**
     * Applies a local or remote description and waits up to 6000 ms. Only onSetSuccess releases
     * the latch, so a reported set failure is logged while this method waits out the full timeout
     * and then returns false; true means success arrived in time. Null arguments return false at
     * once.
     */
    private static boolean setSdp(PeerConnection peerConnection, SessionDescription sessionDescription, boolean isRemote) {
        if (peerConnection == null || sessionDescription == null) {
            Logging.d(TAG, "setSdp: param is null");
            return false;
        }

        Logging.d(TAG, "setSdp: isRemote:" + isRemote + " sdp:" + sessionDescription.description);

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        SdpObserver sdpObserver = new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                Logging.d(TAG, "onCreateSuccess: ");
            }

            @Override
            public void onCreateFailure(String s) {
                Logging.e(TAG, "onCreateFailure: " + s);
            }

            @Override
            public void onSetFailure(String s) {
                Logging.e(TAG, "onSetFailure: " + s);
            }

            @Override
            public void onSetSuccess() {
                countDownLatch.countDown();
            }
        };

        if (isRemote) {
            peerConnection.setRemoteDescription(sdpObserver, sessionDescription);
        } else {
            peerConnection.setLocalDescription(sdpObserver, sessionDescription);
        }

        boolean result = false;
        try {
            result = countDownLatch.await(6000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logging.e(TAG, "setSdp: ", e);
        }

        return result;
    }

    /**
     * Classifies an SDP by its media lines: both present gives AUDIO_VIDEO, one gives ONLY_AUDIO
     * or ONLY_VIDEO, and neither, or empty input, gives null.
     */
    public static HWLLSConstants.SdpMediaType getSdpMediaType(String sdp) {
        if (isEmpty(sdp)) {
            return null;
        }

        boolean containsAudio = containsAudioInSdp(sdp);
        boolean containsVideo = containsVideoInSdp(sdp);
        if (containsAudio && containsVideo) {
            return HWLLSConstants.SdpMediaType.AUDIO_VIDEO;
        } else if (containsAudio) {
            return HWLLSConstants.SdpMediaType.ONLY_AUDIO;
        } else if (containsVideo) {
            return HWLLSConstants.SdpMediaType.ONLY_VIDEO;
        }
        return null;
    }

    /**
     * True only when both SDPs classify and their classes differ; e.g. old AUDIO_VIDEO and new
     * ONLY_AUDIO gives true, while null on either side gives false.
     */
    public static boolean needRecreatePeerConnection(String oldSdp, String newSdp) {
        HWLLSConstants.SdpMediaType oldEnableMedia = getSdpMediaType(oldSdp);
        HWLLSConstants.SdpMediaType newEnableMedia = getSdpMediaType(newSdp);
        return (oldEnableMedia != null) && (newEnableMedia != null) && (oldEnableMedia != newEnableMedia);
    }

    public static String getStreamUrl(String streamPullUrl, int policy) {
        if (isEmpty(streamPullUrl) || !streamPullUrl.startsWith("webrtc://")) {
            return null;
        }

        if (policy < 0) {
            return streamPullUrl;
        }

        char c = streamPullUrl.contains("?") ? '&' : '?';
        return streamPullUrl + c + "policy=" + policy;
    }

    public static String getObjectStr(Object o) {
        if (o == null) {
            return null;
        }
        return o.toString();
    }

    /**
     * SdpUtils fills separate audio and video details from the SDP. The video address is
     * preferred, with audio as the fallback, and it is bracketed if IPv6 or becomes null if it is
     * not an IP literal. Ports and SSRCs are taken from each media unchanged.
     */
    public static SfuInfo getSfuInfo(String sdp) {
        if (isEmpty(sdp)) {
            return null;
        }
        SdpUtils.SfuInfo videoSfuInfo = new SdpUtils.SfuInfo();
        SdpUtils.SfuInfo audioSfuInfo = new SdpUtils.SfuInfo();
        SdpUtils.getSfuInfo(sdp, audioSfuInfo, videoSfuInfo);

        String ip = videoSfuInfo.getIp();
        if (isEmpty(ip)) {
            ip = audioSfuInfo.getIp();
        }

        ip = getHttpSignalingIp(ip);

        SfuInfo sfuInfo = new SfuInfo(ip, videoSfuInfo.getPort(), audioSfuInfo.getPort(),
                videoSfuInfo.getSsrc(), audioSfuInfo.getSsrc());
        return sfuInfo;
    }

    /**
     * Allows another request while the client's request count is below 3, so counts 0, 1 and 2
     * pass.
     */
    public static boolean needReq(ClientInfo clientInfo) {
        if (clientInfo == null) {
            return false;
        }

        return clientInfo.getReqCount() < 3;
    }

    /**
     * Replay is allowed only while both the request round and the request count are still zero.
     */
    public static boolean canReplay(ClientInfo clientInfo) {
        if (clientInfo == null) {
            return false;
        }

        return (clientInfo.getReqRound() == 0) && (clientInfo.getReqCount() == 0);
    }

    /**
     * Serialises the map into a JSON object string, one key per entry; any JSONException from put
     * is logged and gives null.
     */
    public static String getParamsStr(Map<String, Object> paramsMap) {
        if (paramsMap == null) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            Logging.e(TAG, "getParamsStr: ", e);
        }
        return null;
    }

    /**
     * Builds a brace-wrapped listing with one key:value pair per line, with no quoting or
     * escaping; e.g. {a=1} gives "{\na:1\n}".
     */
    public static String getCodecParamsStr(Map<String, String> paramsMap) {
        if (paramsMap == null) {
            return null;
        }

        StringBuilder jsonObject = new StringBuilder();
        jsonObject.append("{\n");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            jsonObject.append(entry.getKey());
            jsonObject.append(":");
            jsonObject.append(entry.getValue());
            jsonObject.append("\n");
        }
        return jsonObject.append("}").toString();
    }

    /**
     * Patterns for readable timestamps with milliseconds and for log file names, where underscores
     * and hyphens take the place of spaces and colons.
     */
    private interface DateFormat {
        String NORMAL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS";

        String LOG_FILE_DATE_FORMAT = "yyyy-MM-dd_HH-mm-ss";
    }

    /**
     * Formats the current wall-clock time in the default locale and time zone. A new
     * SimpleDateFormat is built on every call, so no formatter is shared between threads. An empty
     * pattern gives null.
     */
    public static String getCurTimeStr(String dateFormat) {
        if (isEmpty(dateFormat)) {
            return null;
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        return dateFormatter.format(new Date(CommonUtils.getCurTime()));
    }

    public static String getCurTimeNormalStr() {
        return getCurTimeStr(DateFormat.NORMAL_DATE_FORMAT);
    }

    public static String getCurTimeLogFileStr() {
        return getCurTimeStr(DateFormat.LOG_FILE_DATE_FORMAT);
    }

    /**
     * Parses timeStr with the pattern into epoch milliseconds in the default time zone, so strings
     * from getCurTimeNormalStr parse back with getTimeSampleNormal. Unparsable text is logged and
     * gives null, and a null Date falls back to the current time.
     */
    public static Long getTimeSample(String timeStr, String dateFormat) {
        if (isEmpty(timeStr) || isEmpty(dateFormat)) {
            return null;
        }

        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
            Date date = dateFormatter.parse(timeStr);
            if (date == null) {
                return CommonUtils.getCurTime();
            }
            return date.getTime();
        } catch (ParseException e) {
            Logging.e(TAG, "getTimeSample: ", e);
        }
        return null;
    }

    public static Long getTimeSampleNormal(String timeStr) {
        return getTimeSample(timeStr, DateFormat.NORMAL_DATE_FORMAT);
    }

    public static Long getTimeSampleLogFile(String timeStr) {
        return getTimeSample(timeStr, DateFormat.LOG_FILE_DATE_FORMAT);
    }

    public static Integer getHashCode(Object object) {
        if (object == null) {
            return null;
        }
        return object.hashCode();
    }

    /**
     * True only when both objects are non-null and the thread has started and not yet terminated;
     * the handler itself is only null-checked.
     */
    public static boolean checkHandlerAlive(Handler handler, HandlerThread handlerThread) {
        if ((handler == null) || (handlerThread == null)) {
            Logging.w(TAG, "checkHandlerAlive: handler or handlerThread is null");
            return false;
        }

        return handlerThread.isAlive();
    }
}
