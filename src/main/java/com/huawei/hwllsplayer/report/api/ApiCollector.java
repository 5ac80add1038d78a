/*
 * Times and reports calls to the public client and player API. At construction, reflection over
 * IHWLLSClient and IHWLLSPlayer builds a table from each @HWLLSApi name to the names of its
 * @HWLLSParam parameters. apiCallStart queues a start time for each API name, and apiCallEnd takes
 * the oldest one, so overlapping calls of the same API pair first-in-first-out. apiCallEnd then
 * maps the arguments to parameter names and sends one record through ReportManager under the
 * session id last given to setPcSessionId. release drops all pending start times.
 */
package com.huawei.hwllsplayer.report.api;

import com.huawei.hwllsplayer.client.IHWLLSClient;
import com.huawei.hwllsplayer.player.IHWLLSPlayer;
import com.huawei.hwllsplayer.report.ReportManager;
import com.huawei.hwllsplayer.utils.CommonUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.webrtc.Logging;
import org.webrtc.ReportAPICallExtData;

public class ApiCollector {
    private static final String TAG = "ApiCollector";

    /**
     * Start times for each API name, in call order; a queue empties only by polling, and release
     * clears the whole map.
     */
    private final Map<String, Queue<Long>> timeStampMap = new HashMap<>();
    private final Map<String, Api> apiMap = initApi();
    private String pcSessionId;

    /**
     * Returns the name from the first HWLLSParam among one parameter's annotations, or null if it
     * has none.
     */
    private String findParamName(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof HWLLSParam) {
                return ((HWLLSParam) annotation).paramName();
            }
        }
        return null;
    }

    /**
     * IHWLLSPlayer is scanned second, so if both interfaces declare the same apiName, the player
     * entry replaces the client one.
     */
    private Map<String, Api> initApi() {
        Map<String, Api> apiMap = new HashMap<>();
        initApi(apiMap, IHWLLSClient.class.getMethods());
        initApi(apiMap, IHWLLSPlayer.class.getMethods());
        return apiMap;
    }

    /**
     * Parameters without an HWLLSParam name are skipped, so the list can be shorter than the
     * parameter count: a method with three parameters and two named ones yields two names, and
     * apiCallEnd then rejects its three arguments.
     */
    private List<String> initParamNameList(Method method) {
        List<String> paramNameList = new ArrayList<>();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (Annotation[] annotations : parameterAnnotations) {
            String paramName = findParamName(annotations);
            if (!CommonUtils.isEmpty(paramName)) {
                paramNameList.add(paramName);
            }
        }
        return paramNameList;
    }

    public void apiCallEnd(String apiName, Object ret, Object err, Object... args) {
        Logging.d(TAG, "apiCallEnd: " + apiName);
        final Api api = apiMap.get(apiName);
        if (null == api) {
            return;
        }
        final List<String> paramNameList = api.paramNameList;
        // Arguments are matched to names by position, so the counts must agree; these checks
        // return before polling, so the queued start time stays for a later end call.
        if (null == paramNameList || paramNameList.size() != args.length) {
            return;
        }
        Queue<Long> timeStampQueue = timeStampMap.get(apiName);
        if (null == timeStampQueue || timeStampQueue.size() == 0) {
            return;
        }

        // Oldest start first: starts at 100 and 150 followed by two ends report 100, then 150.
        Long startTimeMs = timeStampQueue.poll();
        if (null == startTimeMs) {
            return;
        }

        // If two parameters share a name, only the last argument is kept.
        Map<String, Object> paramMap = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            paramMap.put(api.paramNameList.get(i), args[i]);
        }
        String paramStr = CommonUtils.getParamsStr(paramMap);

        // A null return value or error becomes an empty string, and the end time is read here,
        // after the argument string is built.
        ReportAPICallExtData reportAPICallExtData = new ReportAPICallExtData()
                .setApiName(apiName)
                .setRet(null == ret ? "" : ret.toString())
                .setException(null == err ? "" : err.toString())
                .setParams(paramStr)
                .setStartTimeMs(startTimeMs)
                .setEndTimeMs(CommonUtils.getCurTime());

        ReportManager.getInstance().reportAPICall(pcSessionId, reportAPICallExtData);
    }

    public void apiCallStart(String apiName) {
        Logging.d(TAG, "apiCallStart: " + apiName);
        Queue<Long> timeStampQueue = timeStampMap.get(apiName);
        if (null == timeStampQueue) {
            timeStampQueue = new LinkedList<>();
        }
        timeStampQueue.offer(CommonUtils.getCurTime());
        timeStampMap.put(apiName, timeStampQueue);
    }

    private void initApi(Map<String, Api> apiMap, Method[] methods) {
        if (null == apiMap || null == methods || methods.length == 0) {
            return;
        }
        for (Method method : methods) {
            HWLLSApi hwllsApi = method.getAnnotation(HWLLSApi.class);
            if (null == hwllsApi) {
                continue;
            }
            List<String> paramNameList = initParamNameList(method);
            final Api api = new Api();
            api.apiName = hwllsApi.apiName();
            api.paramNameList = paramNameList;
            apiMap.put(hwllsApi.apiName(), api);
        }
    }

    public void release() {
        timeStampMap.clear();
    }

    public void setPcSessionId(String pcSessionId) {
        this.pcSessionId = pcSessionId;
    }

    /**
     * Reflection result for one annotated method: its report name and its ordered parameter names.
     */
    private static class Api {
        public String apiName;
        public List<String> paramNameList;

        @Override
        public String toString() {
            return "Api{"
                    + "apiName='" + apiName + '\''
                    + ", paramNameList=" + paramNameList
                    + '}';
        }
    }
}
