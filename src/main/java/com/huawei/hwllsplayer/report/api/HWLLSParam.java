/*
 * Runtime-retained parameter annotation naming an argument; ApiCollector keeps only parameters
 * that carry it, in declaration order, as report keys.
 */
package com.huawei.hwllsplayer.report.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface HWLLSParam {
    String paramName();
}
