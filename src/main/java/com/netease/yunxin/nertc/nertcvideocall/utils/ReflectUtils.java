package com.netease.yunxin.nertc.nertcvideocall.utils;

import java.lang.reflect.Field;

/**
 * 按名字读写对象的字段（包括私有字段与父类的字段）。
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    private static Field field(Object instance, String name) {
        // Starts at the runtime class; a field in a subclass shadows a field of the same name in a
        // superclass.
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // 在父类中继续找
            }
        }
        return null;
    }

    public static <T> T getFieldFromInstance(Object instance, String name, Class<T> type) {
        try {
            Field field = field(instance, name);
            // Null for a missing field, a null instance, or a value not of the given type.
            return field == null ? null : type.cast(field.get(instance));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean setFieldToInstance(Object instance, String name, Object value) {
        try {
            Field field = field(instance, name);
            if (field == null) {
                return false;
            }
            // False for a missing field or any failure to set, such as a type mismatch.
            field.set(instance, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
