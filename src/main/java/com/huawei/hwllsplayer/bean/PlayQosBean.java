/*
 * Records when each playback milestone happened and serializes those times as a JSON array. add
 * stores a timestamp under an action text, such as one of the PlayQosAction constants.
 * getActionTimestamp reads a timestamp back, and toString turns each entry into an object with
 * action and time_stamp fields. release empties the map so the same instance can record a new
 * session.
 */
package com.huawei.hwllsplayer.bean;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.Logging;

public class PlayQosBean {

    private static final String TAG = "PlayQosBean";

    /**
     * A repeated action keeps only its latest timestamp. Because HashMap has no order, the JSON
     * array does not follow the order in which actions were added.
     */
    private final Map<String, Long> qosMap = new HashMap<>();

    /**
     * For example, the entry ("first frame", 1200) becomes an object with action "first frame" and
     * time_stamp 1200.
     */
    private JSONObject entryToJsonObject(Map.Entry<String, Long> entry) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PlayQosField.ACTION, entry.getKey());
        jsonObject.put(PlayQosField.TIME_STAMP, entry.getValue());
        return jsonObject;
    }

    private JSONArray mapToJsonArray(Map<String, Long> map) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            jsonArray.put(entryToJsonObject(entry));
        }
        return jsonArray;
    }

    /**
     * An action that was never added yields 0. A caller cannot tell it apart from an action stored
     * with timestamp 0.
     */
    public long getActionTimestamp(String action) {
        Long value = qosMap.get(action);
        if (value == null) {
            return 0L;
        }
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        // A JSONException is logged and turned into an empty string, so the @NonNull result is
        // kept even on failure.
        try {
            return mapToJsonArray(qosMap).toString();
        } catch (JSONException exception) {
            Logging.e(TAG, "toString: ", exception);
            return "";
        }
    }

    public void add(String action, long timestamp) {
        qosMap.put(action, timestamp);
    }

    public void release() {
        qosMap.clear();
    }

    public interface PlayQosAction {

        String DNS_PARSER_START = "dns parser start";

        String DNS_PARSER_END = "dns parser end";

        String TCP_CONNECT_START = "tcp connect start";

        String TCP_CONNECT_END = "tcp connect end";

        String START_PLAY = "start play";

        String ICE_CHECKING = "ice checking";

        String ICE_CONNECTED = "ice connected";

        String FIRST_FRAME = "first frame";

        String FIRST_AUDIO_PACKET = "first audio packet";

        String FIRST_VIDEO_PACKET = "first video packet";
    }

    private interface PlayQosField {

        String TIME_STAMP = "time_stamp";

        String ACTION = "action";
    }
}
