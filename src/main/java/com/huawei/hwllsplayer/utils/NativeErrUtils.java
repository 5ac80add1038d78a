/*
 * Translates integer internal error codes into the pair of native error code and message reported
 * to callers, using a table that the static block fills once when the class is initialized.
 * getNativeErr resolves the integer through InternalErrCode.get and reads the table. Unknown
 * integers and codes without an entry both resolve to the internal-error pair, so the result is
 * non-null while that entry is present. Several internal codes share one pair.
 */
package com.huawei.hwllsplayer.utils;

import android.util.Pair;

import com.huawei.hwllsplayer.constants.HWLLSConstants.InternalErrCode;
import com.huawei.hwllsplayer.constants.HWLLSConstants.NativeErrCode;
import com.huawei.hwllsplayer.constants.HWLLSConstants.NativeErrMsg;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Native err utils.
 * native error map
 */
public class NativeErrUtils {
    /**
     * Declared above the static block so the map exists when that block runs, since static
     * initializers execute in textual order; no method writes to it afterwards.
     */
    private static final Map<InternalErrCode, Pair<NativeErrCode, NativeErrMsg>> NATIVE_ERR_MAP = new HashMap<>();

    /**
     * Get native error.
     * according to internal err code get native err code and err msg
     *
     * @param errCode internal error code
     * @return call back error
     */
    public static Pair<NativeErrCode, NativeErrMsg> getNativeErr(int errCode) {
        InternalErrCode internalErrCode = InternalErrCode.get(errCode);
        // A null lookup result is treated like an unmapped code and falls back to the generic
        // internal-error pair.
        if (internalErrCode == null) {
            return NATIVE_ERR_MAP.get(InternalErrCode.HWLLS_INTERNAL_ERROR);
        }
        // A constant that exists but has no put below also falls through, so a new InternalErrCode
        // reports as an internal error until it is added here.
        if (NATIVE_ERR_MAP.containsKey(internalErrCode)) {
            return NATIVE_ERR_MAP.get(internalErrCode);
        }
        return NATIVE_ERR_MAP.get(InternalErrCode.HWLLS_INTERNAL_ERROR);
    }

    static {
        // This entry is the fallback target of getNativeErr; without it that method would return
        // null for unmapped codes.
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_INTERNAL_ERROR, new Pair<>(NativeErrCode.HWLLS_INTERNAL_ERROR,
                NativeErrMsg.HWLLS_INTERNAL_ERROR));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_ERROR_SERVER_NO_RESPONSE,
                new Pair<>(NativeErrCode.HWLLS_ERROR_SERVER_NO_RESPONSE,
                        NativeErrMsg.HWLLS_ERROR_SERVER_NO_RESPONSE));
        // HWLLS_0 and HWLLS_200 resolve to the same OK pair, so callers cannot tell them apart
        // from the result.
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_0, new Pair<>(NativeErrCode.HWLLS_OK,
                NativeErrMsg.HWLLS_OK));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_200, new Pair<>(NativeErrCode.HWLLS_OK,
                NativeErrMsg.HWLLS_OK));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_100,
                new Pair<>(NativeErrCode.HWLLS_ERROR_INVALID_URL, NativeErrMsg.HWLLS_ERROR_INVALID_URL));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_101,
                new Pair<>(NativeErrCode.HWLLS_ERROR_INVALID_PARAMETER,
                        NativeErrMsg.HWLLS_ERROR_INVALID_PARAMETER));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_401,
                new Pair<>(NativeErrCode.HWLLS_ERROR_STREAM_INVALID_PARAMETER,
                        NativeErrMsg.HWLLS_ERROR_STREAM_INVALID_PARAMETER));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_402,
                new Pair<>(NativeErrCode.HWLLS_ERROR_BANDWIDTH_OVER_MAXIUM,
                        NativeErrMsg.HWLLS_ERROR_BANDWIDTH_OVER_MAXIUM));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_403,
                new Pair<>(NativeErrCode.HWLLS_ERROR_AUTH_FAIL, NativeErrMsg.HWLLS_ERROR_AUTH_FAIL));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_404,
                new Pair<>(NativeErrCode.HWLLS_ERROR_STREAM_NOT_EXIST,
                        NativeErrMsg.HWLLS_ERROR_STREAM_NOT_EXIST));
        // HWLLS_500 and HWLLS_502 likewise collapse into one server-connect-fail pair.
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_500,
                new Pair<>(NativeErrCode.HWLLS_ERROR_SERVER_CONNECT_FAIL,
                        NativeErrMsg.HWLLS_ERROR_SERVER_CONNECT_FAIL));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_502,
                new Pair<>(NativeErrCode.HWLLS_ERROR_SERVER_CONNECT_FAIL,
                        NativeErrMsg.HWLLS_ERROR_SERVER_CONNECT_FAIL));
        NATIVE_ERR_MAP.put(InternalErrCode.HWLLS_601,
                new Pair<>(NativeErrCode.HWLLS_BUSINESS_DOWNGRADE, NativeErrMsg.HWLLS_BUSINESS_DOWNGRADE));
    }
}
