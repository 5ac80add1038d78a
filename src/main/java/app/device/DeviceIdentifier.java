/*
 * Returns a device identifier after first passing utdid, tid and userId to the imported c object.
 * It then tries the saved, factory, fallback and last-resort sources in that order and returns the
 * first value for which StringUtils.isEmpty is false; the last-resort value is returned without
 * that check.
 */
package app.device;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.face.c;

import fallback.FallbackIdSource;
import idsource.DeviceIdSource;
import idsource.IdSourceFactory;
import idsource.SavedIdProvider;
import lastresort.LastResortIdSource;
import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class DeviceIdentifier {

    /**
     * 获取设备的 deviceId：先传入 utdid、tid、userId，再依次尝试各来源，返回第一个非空值
     */
    public static synchronized String getDeviceId(Context context, Map<String, String> params) {
        // Being static synchronized, the method locks on the class, so concurrent callers run the
        // whole lookup one at a time.
        Map<String, String> deviceParams = new HashMap<String, String>();
        deviceParams.put("utdid", StringUtils.valueOrDefault(params, "utdid", ""));
        deviceParams.put("tid", StringUtils.valueOrDefault(params, "tid", ""));
        deviceParams.put("userId", StringUtils.valueOrDefault(params, "userId", ""));
        // Runs before any source is tried, on every call, with 0, the three-entry map and null;
        // its result is not used.
        c.g(context).i(
                0,
                deviceParams,
                null
        );

        String deviceId = SavedIdProvider.getSavedId();
        if (!StringUtils.isEmpty(deviceId)) return deviceId;

        DeviceIdSource idSource = IdSourceFactory.load(context);
        if (idSource != null && !StringUtils.isEmpty(idSource.getId())) {
            return idSource.getId();
        }

        deviceId = FallbackIdSource.getId(context);
        if (!StringUtils.isEmpty(deviceId)) return deviceId;

        // 最后兜底
        return LastResortIdSource.getId(context);
    }
}
