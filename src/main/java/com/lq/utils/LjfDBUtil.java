/*
 * Builds a bean from the current row of a JDBC ResultSet. Each column label is matched to a
 * writable JavaBean property, and values are converted for Integer, Float and String properties.
 */
package com.lq.utils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.Map;

public class LjfDBUtil {
	/**
	 * 由结果集当前行生成对象，不移动游标；列名对应的属性按其类型赋值，NULL保持为null，其余列忽略
	 */
	public static Object getFirstObjectFromRs(ResultSet rs, Class<?> clazz) throws Exception {
		// The class needs an accessible no-argument constructor; otherwise reflection throws
		// before any column is read.
		Object obj = clazz.getDeclaredConstructor().newInstance();
		Map<String, PropertyDescriptor> props = new HashMap<>();
		// Only properties with setters are kept; the getClass property that Introspector also
		// reports has none and is dropped.
		for (PropertyDescriptor pd : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
			if (pd.getWriteMethod() != null) {
				props.put(pd.getName(), pd);
			}
		}
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			// The match uses the column label (an SQL alias when one is given) and is
			// case-sensitive.
			PropertyDescriptor pd = props.get(md.getColumnLabel(i));
			Object value = rs.getObject(i);
			if (pd == null || value == null) {
				continue;
			}
			Class<?> type = pd.getPropertyType();
			if (type == Integer.class) {
				// Numbers are narrowed with intValue, so 3.9 becomes 3. Text is trimmed and
				// parsed, so " 12 " becomes 12, and non-numeric text throws NumberFormatException.
				value = value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString().trim());
			} else if (type == Float.class) {
				value = value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(value.toString().trim());
			} else if (type == String.class) {
				value = value.toString();
			}
			// Other property types receive the raw JDBC object; a type the setter cannot take
			// makes invoke throw.
			pd.getWriteMethod().invoke(obj, value);
		}
		return obj;
	}
}
