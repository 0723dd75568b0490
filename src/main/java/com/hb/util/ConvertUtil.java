/*
 * Builds a bean instance from a map of property values by reflection, in two ways that differ in
 * how keys are matched and how errors surface.
 */
package com.hb.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class ConvertUtil {
	// map转实体类
	public Object convertMayToBean(Map map, Class clazz)throws InstantiationException, IllegalAccessException {
		    // Returns null for a null or empty map; otherwise clazz needs an accessible
		    // no-argument constructor.
		    if(map!=null&&map.size()!=0)
		    {
				Object t = clazz.newInstance();
		        // Only fields declared directly on clazz are considered, not inherited ones.
		        Field[] fields = clazz.getDeclaredFields();
		        for (int i=0; i<fields.length;i++) {
					String key = fields[i].getName();
					if(map.containsKey(key))
					{
						// Example: field name gives setName, looked up with the field's declared
						// type as its parameter.
						String tempKey=key.substring(0, 1).toUpperCase()+key.substring(1,key.length());
					  try {
						Method method=clazz.getMethod("set"+tempKey, fields[i].getType());
						// invoke unboxes wrapper values for primitive setters; a value of the
						// wrong type throws IllegalArgumentException, which is printed and that
						// field skipped.
						method.invoke(t, map.get(key));
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
						
					}
				}
	        return t;
		    }
		return null;
	}
	// map转bean方式二
	public Object convertMap2Bean(Map<String, Object> map, Class c)
			throws IntrospectionException, InstantiationException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, ClassNotFoundException {
		// Unlike the first method, every reflection exception here propagates to the caller.
		if(map!=null&&map.size()!=0)
		{
		Object obj = c.newInstance();
		// Introspector also reports inherited properties, and a key matches only a property whose
		// name is all lowercase.
		BeanInfo beanInfo = Introspector.getBeanInfo(c);
		PropertyDescriptor pds[] = beanInfo.getPropertyDescriptors();
		Set<String> keys = map.keySet();
		for (String key : keys) {
			for (PropertyDescriptor pd : pds) {
				// Matching lowercases the key, but the value is read with the original key,
				// so key "NAME" sets the value of map.get("NAME").
				if (pd.getName().equals(key.toLowerCase())) {
					Method method = pd.getWriteMethod();
					method.invoke(obj, map.get(key));
					break;
				}
			}
		}
		return obj;
	}
	return null;
}
}
