package com.elrivex.rockwool.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import android.util.Log;

/**
 * Copies the columns of one data-set row into the entity fields of the same name.
 */
public final class ReflectionBinder {

	public static void bindFields(SoapObject row, Object entity) {
		for (int i = 0; i < row.getPropertyCount(); i++) {
			PropertyInfo column = new PropertyInfo();
			row.getPropertyInfo(i, column);
			String name = column.getName();
			Object value = column.getValue();
			if (name.equalsIgnoreCase("id") || !(value instanceof SoapPrimitive)) {
				continue;
			}
			try {
				Field field = entity.getClass().getDeclaredField(name);
				if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
					String text = value.toString().trim();
					if (text.length() != 0 && !text.equals("anyType{}")) {
						field.setAccessible(true);
						field.set(entity, convert(field.getType(), text));
					}
				}
			} catch (Exception e) {
				Log.w("ReflectionBinder", "column " + name + " skipped: " + e);
			}
		}
	}

	private static Object convert(Class<?> type, String text) {
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(text);
		} else if (type == long.class || type == Long.class) {
			return Long.valueOf(text);
		} else if (type == float.class || type == Float.class) {
			return Float.valueOf(text);
		} else if (type == double.class || type == Double.class) {
			return Double.valueOf(text);
		} else if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(text.equals("1") || text.equalsIgnoreCase("true"));
		}
		return text;
	}
}
