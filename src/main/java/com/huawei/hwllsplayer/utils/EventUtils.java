/*
 * Dispatches an event to a listener by reflection. At class load it indexes every public method of
 * HWLLSClientEvent and HWLLSPlayEvent by name. invokeEventMethod then looks up the method named by
 * the EventType and calls it on the target with the given arguments. Because methods are keyed by
 * name alone, a later entry with the same name replaces an earlier one.
 */
package com.huawei.hwllsplayer.utils;

import com.huawei.hwllsplayer.constants.HWLLSConstants;
import com.huawei.hwllsplayer.event.HWLLSClientEvent;
import com.huawei.hwllsplayer.event.HWLLSPlayEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件工具类
 */
public class EventUtils {
    private static final Map<String, Method> METHOD_MAP = new HashMap<>();

    static {
        addMethodToMap(METHOD_MAP, HWLLSClientEvent.class);
        addMethodToMap(METHOD_MAP, HWLLSPlayEvent.class);
    }

    /**
     * 将接口加入到map
     *
     * @param map 需要添加接口的map
     * @param clazz 事件接口类
     */
    private static void addMethodToMap(Map<String, Method> map, Class<?> clazz) {
        if ((map == null) || (clazz == null)) {
            return;
        }

        for (Method method : clazz.getMethods()) {
            map.put(method.getName(), method);
        }
    }

    /**
     * 根据事件类型调用接口
     *
     * @param type 事件类型
     * @param target 事件对象
     * @param parameters 事件参数
     */
    public static void invokeEventMethod(HWLLSConstants.EventType type, Object target, Object... parameters) {
        if ((type == null) || (target == null)) {
            return;
        }

        String methodName = type.getName();
        if (CommonUtils.isEmpty(methodName)) {
            return;
        }

        Method method = METHOD_MAP.get(methodName);
        if (method == null) {
            return;
        }

        try {
            // Access errors and exceptions thrown by the listener, which arrive wrapped in
            // InvocationTargetException, are printed and swallowed. A target of the wrong type or
            // mismatched arguments raise IllegalArgumentException, which is not caught here.
            method.invoke(target, parameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
