/*
 * Process-wide player facade that starts and stops the SDK's singleton modules, creates clients
 * and render views, and relays module events to the application's handler. init must run before
 * the modules are used. It starts the peer-connection factory first, since ReportManager's work is
 * gated on that factory being initialized, then the network, report, audio route, stop-pull
 * signaling and log upload modules. Most public API calls are bracketed by apiCallStart/apiCallEnd
 * on the shared ApiCollector, and each event forwarded to the application is bracketed by the
 * CallbackCollector. release destroys every created client and shuts the modules down, leaving the
 * peer-connection factory for last.
 */
package com.huawei.hwllsplayer.player;

import android.content.Context;

import com.huawei.hwllsplayer.bean.LogParameter;
import com.huawei.hwllsplayer.client.ClientInfo;
import com.huawei.hwllsplayer.client.HWLLSClient;
import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.HWLLSPlayEvent;
import com.huawei.hwllsplayer.parameter.ParameterHelper;
import com.huawei.hwllsplayer.report.ReportManager;
import com.huawei.hwllsplayer.report.api.ApiCollector;
import com.huawei.hwllsplayer.report.callback.CallbackCollector;
import com.huawei.hwllsplayer.route.AudioRouteManager;
import com.huawei.hwllsplayer.signaling.StopPullSignalingSender;
import com.huawei.hwllsplayer.sink.RenderView;
import com.huawei.hwllsplayer.utils.CommonUtils;
import com.huawei.hwllsplayer.utils.EventUtils;
import com.huawei.hwllsplayer.utils.LogInitThread;
import com.huawei.hwllsplayer.utils.NetUtils;
import com.huawei.hwllsplayer.utils.PeerConnectionFactoryManager;
import com.huawei.hwllsplayer.utils.UploadLogHelper;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.EglBase;
import org.webrtc.EglBaseFactory;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.SdkInfo;
import org.webrtc.SurfaceViewRenderer;

/**
 * HWLLSPlayer实现
 *
 */
public class HWLLSPlayer implements IHWLLSPlayer {
    private static final String TAG = "HWLLSPlayer";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed player
     * to other threads.
     */
    private static volatile HWLLSPlayer instance;

    private final ApiCollector apiCollector = new ApiCollector();

    private final CallbackCollector callbackCollector = new CallbackCollector();

    /**
     * Clients are keyed by the uuid generated in createClient; entries leave the map only when
     * releaseClient destroys them all.
     */
    private final Map<String, HWLLSClient> hwllsClientMap = new HashMap<>();

    /**
     * Application handler set by setPlayEventHandler. It is read at each event, so replacing it
     * takes effect without registering again with the modules.
     */
    private HWLLSPlayEvent playEvent;

    /**
     * Internal handler given to the audio route and log upload modules. Each callback runs the
     * interface default, then forwards to the application handler through onEvent so that callback
     * reporting wraps it.
     */
    private final HWLLSPlayEvent hwllsPlayEvent = new HWLLSPlayEvent() {
        @Override
        public void onAudioRouteChange(HWLLSConstants.AudioRoute audioRoute) {
            HWLLSPlayEvent.super.onAudioRouteChange(audioRoute);
            HWLLSPlayer.this.onEvent(HWLLSConstants.EventType.AUDIO_ROUTE_CHANGE, audioRoute);
        }

        @Override
        public void onUploadLog(boolean isSuccess) {
            HWLLSPlayEvent.super.onUploadLog(isSuccess);
            HWLLSPlayer.this.onEvent(HWLLSConstants.EventType.UPLOAD_LOG, isSuccess);
        }
    };

    /**
     * One EGL context shared by every render view and by the peer-connection factory, so renderers
     * draw in the same context the factory was set up with.
     */
    private final EglBase eglBase = EglBaseFactory.create();

    /**
     * Generated once per player instance; ReportManager.init reads it as the device id in the
     * common report data.
     */
    private final String deviceId = CommonUtils.uuid();

    private HWLLSPlayer() {
    }

    /**
     * 获取播放器单例对象
     *
     * @return 播放器对象
     */
    public static HWLLSPlayer getInstance() {
        if (instance == null) {
            synchronized (HWLLSPlayer.class) {
                if (instance == null) {
                    instance = new HWLLSPlayer();
                }
            }
        }

        return instance;
    }

    /**
     * 上报回调函数
     *
     * @param eventType  触发回调的事件类型
     * @param reportData 回调事件参数
     */
    private void onEvent(HWLLSConstants.EventType eventType, Object reportData) {
        // Start and end markers surround the application callback so the collector records it
        // together with its argument.
        this.callbackCollector.callbackStart(eventType);
        EventUtils.invokeEventMethod(eventType, this.playEvent, reportData);
        this.callbackCollector.callbackEnd(eventType, "void", reportData);
    }

    /**
     * 释放所有客户端
     */
    private void releaseClient() {
        Logging.d(TAG, "releaseClient: ");
        for (HWLLSClient hwllsClient : this.hwllsClientMap.values()) {
            hwllsClient.destroyClient();
        }

        // Clearing after destroying every client means later createClient calls start from an
        // empty map.
        this.hwllsClientMap.clear();
    }

    @Override
    public HWLLSClient createClient() {
        this.apiCollector.apiCallStart("createClient");
        ClientInfo clientInfo = new ClientInfo();
        // A fresh uuid names each client and keys it in the map, so release can find and destroy
        // it.
        String uuid = CommonUtils.uuid();
        clientInfo.setUuid(uuid);
        HWLLSClient hwllsClient = new HWLLSClient(clientInfo);
        this.hwllsClientMap.put(uuid, hwllsClient);
        this.apiCollector.apiCallEnd("createClient", CommonUtils.getHashCode(hwllsClient), null);
        return hwllsClient;
    }

    @Override
    public RenderView createRenderView(Context context) {
        this.apiCollector.apiCallStart("createRenderView");

        SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(context);
        // Binds the renderer to the shared EGL context; the null argument passes no renderer event
        // listener.
        surfaceViewRenderer.init(this.eglBase.getEglBaseContext(), null);
        // Aspect fit keeps the whole frame visible and letterboxes it when the view and video
        // ratios differ.
        surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        RenderView renderView = new RenderView(surfaceViewRenderer);
        this.apiCollector.apiCallEnd("createRenderView", CommonUtils.getHashCode(renderView), null,
                CommonUtils.getHashCode(context));
        return renderView;
    }

    @Override
    public String getVersion() {
        this.apiCollector.apiCallStart("getVersion");
        String sdkVersion = SdkInfo.getVersion();
        this.apiCollector.apiCallEnd("getVersion", sdkVersion, null);
        return sdkVersion;
    }

    @Override
    public int init(Context applicationContext) {
        this.apiCollector.apiCallStart("init");
        Logging.d(TAG, "init: ");
        // The SRTP setting is read at init time, so it must be set through setParameter beforehand
        // to reach the factory setup.
        Boolean needSrtp = ParameterHelper.getInstance()
                .getBooleanParameter(HWLLSConstants.ParameterKey.ENABLE_SRTP.getKey());
        // Runs first because ReportManager.init returns false unless the factory reports itself
        // initialized.
        boolean result = PeerConnectionFactoryManager.getInstance().
                init(applicationContext, needSrtp, this.eglBase);
        Logging.enableLogToDebugOutput(Logging.Severity.LS_VERBOSE);
        // every module is initialized, even when an earlier one failed
        result = NetUtils.getInstance().init(applicationContext) && result;
        result = ReportManager.getInstance().init(applicationContext) && result;
        result = AudioRouteManager.getInstance().init(applicationContext) && result;
        result = StopPullSignalingSender.getInstance().init() && result;
        result = UploadLogHelper.getInstance().init() && result;
        // The combined boolean becomes the return code. A single failing module, for example the
        // audio route, fails the whole init even though the other modules stay initialized.
        int code = CommonUtils.getReturnCode(result);
        this.apiCollector.apiCallEnd("init", code, null, CommonUtils.getHashCode(applicationContext));
        // Domain pre-resolution starts after the result is recorded and does not affect the
        // returned code.
        CommonUtils.earlyParseDomain();
        return code;
    }

    @Override
    public int release() {
        this.apiCollector.apiCallStart("release");
        Logging.d(TAG, "release: ");
        // Clients are destroyed first, before the shared modules are released.
        releaseClient();
        Logging.unInitLogFile();
        NetUtils.getInstance().release();
        AudioRouteManager.getInstance().release();
        StopPullSignalingSender.getInstance().release();
        ParameterHelper.getInstance().reset();
        UploadLogHelper.getInstance().release();
        // release always reports success; no status from the module release calls is checked.
        int code = CommonUtils.getReturnCode(true);
        this.apiCollector.apiCallEnd("release", code, null);
        // Reporting and the factory are shut down after apiCallEnd. ReportManager.release acts
        // only while the factory is initialized, so the factory goes last.
        ReportManager.getInstance().release();
        PeerConnectionFactoryManager.getInstance().release();
        return code;
    }

    @Override
    public int setDefaultSpeakerModel(HWLLSConstants.SpeakerModel speakerModel) {
        this.apiCollector.apiCallStart("setDefaultSpeakerModel");

        boolean result = AudioRouteManager.getInstance().setDefaultSpeakerModel(speakerModel);
        int code = CommonUtils.getReturnCode(result);
        this.apiCollector.apiCallEnd("setDefaultSpeakerModel", code, null, speakerModel);
        return code;
    }

    @Override
    public int setLogParameter(LogParameter logParameter) {
        // These early returns happen before apiCallStart, so rejected log settings are not
        // recorded by the API collector.
        if (logParameter == null) {
            Logging.d(TAG, "setLogParameter: param is error");
            return CommonUtils.getReturnCode(false);
        }

        int maxSize = 50;
        long size = logParameter.getSize();
        // Accepted sizes are 1 to 50 inclusive: 50 passes, while 0 and 51 are rejected.
        if (size < 1 || size > maxSize) {
            Logging.d(TAG, "setLogParameter: param is out of range");
            return CommonUtils.getReturnCode(false);
        }

        this.apiCollector.apiCallStart("setLogParameter");
        // Log setup runs on a new thread, so a success code means the parameters were accepted,
        // not that logging is ready.
        new LogInitThread(logParameter).start();
        int code = CommonUtils.getReturnCode(true);
        this.apiCollector.apiCallEnd("setLogParameter", code, null, logParameter);
        return code;
    }

    @Override
    public int setParameter(String key, Object value) {
        this.apiCollector.apiCallStart("setParameter");
        boolean result = ParameterHelper.getInstance().setParameter(key, value);
        int code = CommonUtils.getReturnCode(result);
        this.apiCollector.apiCallEnd("setParameter", code, null, key, value);
        return code;
    }

    @Override
    public int setPlayEventHandler(HWLLSPlayEvent playEvent) {
        this.apiCollector.apiCallStart("setPlayEventHandler");
        this.playEvent = playEvent;
        // The internal handler is registered rather than the application's, so module events pass
        // through onEvent.
        AudioRouteManager.getInstance().setHwllsPlayEvent(this.hwllsPlayEvent);
        UploadLogHelper.getInstance().setHwllsPlayEvent(this.hwllsPlayEvent);
        int code = CommonUtils.getReturnCode(true);
        this.apiCollector.apiCallEnd("setPlayEventHandler", code, null, CommonUtils.getHashCode(playEvent));
        return code;
    }

    @Override
    public int setSpeakerModel(HWLLSConstants.SpeakerModel speakerModel) {
        this.apiCollector.apiCallStart("setSpeakerModel");

        boolean result = AudioRouteManager.getInstance().setSpeakerModel(speakerModel);
        int code = CommonUtils.getReturnCode(result);
        this.apiCollector.apiCallEnd("setSpeakerModel", code, null, speakerModel);
        return code;
    }

    @Override
    public int uploadLog() {
        this.apiCollector.apiCallStart("uploadLog");

        boolean result = UploadLogHelper.getInstance().uploadLog();
        int code = CommonUtils.getReturnCode(result);
        this.apiCollector.apiCallEnd("uploadLog", code, null);
        return code;
    }

    /**
     * Stays the same for the life of the singleton and is not tracked by the API collector.
     */
    public String getDeviceId() {
        return this.deviceId;
    }
}
