/*
 * Holds the log output settings: a path, a level and a size. The level and size start from the
 * defaults in DefaultParam, and only the path decides whether the settings are usable.
 */
package com.huawei.hwllsplayer.bean;

import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.utils.CommonUtils;

public class LogParameter {
    private String path;

    private HWLLSConstants.LogLevel level;

    private long size;

    /**
     * Leaves the path null, so the result fails isValid until setPath gives it a non-empty value.
     */
    public LogParameter() {
        this(null);
    }

    public LogParameter(String path) {
        this.path = path;
        this.level = DefaultParam.LEVEL;
        this.size = DefaultParam.SIZE;
    }

    /**
     * Returns false for a null parameter or an empty path. A null level or a zero size still
     * counts as valid.
     */
    public static boolean isValid(LogParameter logParameter) {
        if (logParameter == null) {
            return false;
        }
        return !CommonUtils.isEmpty(logParameter.getPath());
    }

    public HWLLSConstants.LogLevel getLevel() {
        return level;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setLevel(HWLLSConstants.LogLevel level) {
        this.level = level;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "LogParameter{" +
                "path='" + path + '\'' +
                ", level=" + level +
                ", size=" + size +
                '}';
    }

    private interface DefaultParam {

        /**
         * These are the defaults that both constructors apply: VERBOSE level and size 10.
         */
        HWLLSConstants.LogLevel LEVEL = HWLLSConstants.LogLevel.VERBOSE;

        long SIZE = 10L;
    }
}
