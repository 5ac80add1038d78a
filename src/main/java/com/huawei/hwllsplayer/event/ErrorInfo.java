/*
 * Holds one error as a native error code plus a message, filled by setters after construction;
 * both fields start null.
 */
package com.huawei.hwllsplayer.event;

import com.huawei.hwllsplayer.constants.HWLLSConstants;

public class ErrorInfo {
    private HWLLSConstants.NativeErrCode errorCode;
    private String errorMsg;

    /**
     * errorCode must be set first: with a null code the getCode call throws NullPointerException.
     */
    public String toString() {
        return "ErrorInfo{errorCode='" + this.errorCode.getCode() + "', errorMsg='" + this.errorMsg + "'}";
    }

    public HWLLSConstants.NativeErrCode getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorCode(HWLLSConstants.NativeErrCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
