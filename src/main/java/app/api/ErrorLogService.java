package app.api;

/**
 * Remote operation for collecting error logs.
 */
public interface ErrorLogService {
    /**
     * The operation name is a string literal, so the compiler does not check it.
     */
    @com.alipay.mobile.framework.service.annotation.OperationType("alipay.security.errorLog.collect")
    String collectErrorLog(String errorLog);
}
