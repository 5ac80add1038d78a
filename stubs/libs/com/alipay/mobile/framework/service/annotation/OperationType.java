// Stand-in for the unserved Alipay mobile-gateway SDK's RPC annotation: names a remote operation.
package com.alipay.mobile.framework.service.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OperationType {
    String value();
}
