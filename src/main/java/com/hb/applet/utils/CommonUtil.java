/*
 * Static helpers used across the applet: blank-tolerant emptiness and equality checks, a coalesce,
 * order-number generation, and a Swing auto-complete hookup. It also copies maps into beans by
 * reflection, and compares two beans field by field. The emptiness overloads underpin most other
 * methods, so changing what counts as empty changes coalesceArr, equalsString and
 * getListObjectByMap too. getListObjectByMap relies on the private getMethod and changeClass to
 * find setters and coerce values. The only shared state is the order counter, which nextOrderCode
 * guards by synchronizing on the class.
 */
package com.hb.applet.utils;

import com.hb.applet.utils.commonCtl.AutoCompleteExtender;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.text.JTextComponent;

public class CommonUtil {
    /**
     * 单据前缀 <i>SO</i>
     */
    public static final String PREFIX = "SO";
    /**
     * Counter shared by every caller of nextOrderCode and changed only there; it starts at 0 on
     * class load and is never reset, so it keeps counting across days.
     */
    private static long code;

    /**
     * 用于判断两个字符串是否相等，为空也认为是相等的
     *
     * @param str1
     * @param str2
     */
    public static boolean equalsString(String str1, String str2) {
        // Null and whitespace-only strings are equal to each other but not to any non-blank
        // string. When only str2 is blank, the equals call on the next branch returns false.
        boolean str1Empty = isEmptyOrNull(str1);
        boolean str2Empty = isEmptyOrNull(str2);
        if (str1Empty && str2Empty) {
            return true;
        } else if (str1Empty) {
            return false;
        } else {
            return str1.equals(str2);
        }
    }
    /**
     * @see <i>Coalesce</i> expression <i>like</i> <code>NVL</code> function of Oracle
     */
    public static Object coalesceArr(Object... coalesce) {
        // The array is passed to the Object... overload, so a null, zero-length or single-null
        // argument list gives null. Each element is then tested with the Object overload, which
        // skips nulls and values whose toString trims to "". For example, (null, "  ", 0) returns
        // 0.
        if (isEmptyOrNull(coalesce))
            return null;
        for (Object obj : coalesce)
            if (!isEmptyOrNull(obj))
                return obj;
        return null;
    }

    public static boolean isNotEmpty(String str) {
        // Stricter than isEmptyOrNull(String): the literal text "null" also counts as empty here.
        // isChange depends on that.
        if (str != null && !str.isEmpty() && !str.equals("null")
                && !str.trim().equals("")) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyOrNull(String str) {
        if (str != null && !str.trim().equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Any object whose toString trims to "" counts as empty, not just null.
     */
    public static boolean isEmptyOrNull(Object obj) {
        if (obj != null && !obj.toString().trim().equals("")) {
            return false;
        }
        return true;
    }

    public static boolean isEmptyOrNull(List list) {
        // Only the first element is inspected: a list whose first element is null or blank counts
        // as empty even if later elements hold data.
        if (list != null && list.size() != 0 && list.get(0) != null
                && !list.get(0).toString().trim().equals("")) {
            return false;
        }
        return true;
    }

    public static boolean isEmptyOrNull(Set sets) {
        if (sets != null && sets.size() != 0 && !sets.isEmpty()) {
            return false;
        }
        return true;
    }

    public static boolean isEmptyOrNullMaps(List<Map> list) {
        // True for a null or empty list, a null first element, or a list holding exactly one empty
        // map. A list starting with an empty map followed by others counts as non-empty.
        if (list != null && list.size() != 0 && list.get(0) != null) {
            if (list.size() == 1 && list.get(0).isEmpty()) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static boolean isEmptyOrNull(Object[][] objs) {
        // Empty only when every row is null, zero-length, or a single null cell. The loop stops at
        // the first row holding anything else.
        if (objs == null || objs.length == 0
                || (objs.length == 1 && objs[0] == null)) {
            return true;
        }
        boolean f = true;
        for (Object[] o : objs) {
            if (o != null && o.length != 0 && (o.length != 1 || o[0] != null)) {
                f = false;
                break;
            }
        }
        return f;
    }

    public static boolean isEmptyOrNull(Object... objs) {
        // A single non-null argument, even a blank string, makes this false; element contents are
        // not inspected beyond that.
        if (objs == null || objs.length == 0 || (objs.length == 1 && objs[0] == null)) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyOrNull(int... objs) {
        if (objs == null || objs.length == 0) {
            return true;
        }
        return false;
    }

    public static void autoComplete(JTextComponent textField, Object[] data) {
        // Matching runs synchronously and the popup shows at most 6 rows sized to the component;
        // the commit listener does nothing.
        AutoCompleteExtender autoCompleteExtender = new AutoCompleteExtender(
                textField, data, null);
        autoCompleteExtender.setMatchDataAsync(false);
        autoCompleteExtender.setSizeFitComponent();
        autoCompleteExtender.setMaxVisibleRows(6);
        autoCompleteExtender.setCommitListener(new AutoCompleteExtender.CommitListener() {
            @Override
            public void commit(String txt) {
            }
        });
    }

    /**
     * 生成单据号：前缀 + 当前日期(yyyyMMdd) * 100000 + 自增序号
     */
    public static synchronized String nextOrderCode() {
        // The result is the prefix plus the yyyyMMdd date times 100000 plus the counter. For
        // instance, the fifth call gives the date digits followed by 00005. The counter fills
        // those five digits only up to 99999; past that the sum carries into the date digits.
        code += 1;
        String fmt = new SimpleDateFormat("yyyyMMdd").format(new Date());
        long base = Long.parseLong(fmt) * 100000L;
        base += code;
        System.out.println(base);
        return new StringBuilder(PREFIX).append(base).toString();
    }

    public static String genarateUserCode(String name) {
        String code = "";
        return code;
    }

    /**
     * 判断参数是否发生变化
     *
     * @param str_e 原始
     * @param str_v 变化
     */
    public static boolean isChange(String str_e, String str_v) {
        // Blank, null and the text "null" all mean "no value". Two absent values are unchanged,
        // and going from absent to present always counts as a change. Present values compare
        // exactly, with no trimming.
        if (!isNotEmpty(str_e) && !isNotEmpty(str_v)) {
            return false;
        } else if (isNotEmpty(str_e)) {
            return !str_e.equals(str_v);
        } else if (isNotEmpty(str_v)) {
            return !str_v.equals(str_e);
        } else {
            return false;
        }
    }

    public static boolean hasMethod(Class c, String methodname) {
        // Case-insensitive name match over public methods, including inherited ones; parameter
        // lists are ignored.
        Method[] methods = c.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().toLowerCase().equals(methodname.toLowerCase())) {
                    return true;
                }
        }
        return false;
    }
    private static Method getMethod(Class c, String methodname, String getmethodname) {
        try {
            // First tries the setter declared on c itself, with the getter's return type as its
            // parameter. A missing getter or setter throws, and the exception is swallowed to fall
            // back to the first public method whose name matches case-insensitively.
            Method getmethod = c.getDeclaredMethod(getmethodname);
            Method method = c.getDeclaredMethod(methodname, getmethod.getReturnType());
            if (method != null) {
                return method;
            }
        } catch (Exception e) {
        }
        Method[] methods = c.getMethods();
        for (Method m : methods) {
            if (m.getName().toLowerCase().equals(methodname.toLowerCase())) {
                return m;
            }
        }
        return null;
    }

    private static Object changeClass(Class parameterType, Object obj) {
        // Only these boxed types are converted through Tools; any other parameter type, including
        // primitives, receives the map value unchanged. new Boolean(String) is true only for
        // "true" in any case.
        if (parameterType.equals(Double.class)) {
            obj = Tools.parserDoubleNull(obj);
        } else if (parameterType.equals(Float.class)) {
            obj = Tools.parseFloatNull(obj);
        } else if (parameterType.equals(Integer.class)) {
            obj = Tools.parseIntegerNull(obj);
        } else if (parameterType.equals(Short.class)) {
            obj = Tools.parserShort(obj);
        } else if (parameterType.equals(Long.class)) {
            obj = Tools.parserLong(obj);
        } else if (parameterType.equals(Boolean.class)) {
            obj = new Boolean(Tools.parseString(obj));
        }
        return obj;
    }

    // 按键名（支持 a.b 形式的嵌套属性）调用 setter，将 Map 列表转换为 Bean 列表
    public static List getListObjectByMap(List<Map> maps, Class c) {
        // Through the List overload this returns null when the list is empty or its first map is
        // null; otherwise it returns a list, possibly partial.
        if (isEmptyOrNull(maps)) {
            return null;
        }
        List list = new ArrayList();
        try {
            Object bean;
            Method getmethod, setmethod;
            Object value;
            Class parameterType;
            String getmethodname, setmethodname;
            for (Map<String, Object> m : maps) {
                bean = c.newInstance();
                for (String key : m.keySet()) {
                    value = m.get(key);
                    if (key.indexOf(".") != -1) {
                        Class c_ = c;
                        Object bean_ = bean;
                        String[] names = key.split("[.]");
                        for (int i = 0; i < names.length; i++) {
                            String name = names[i];
                            // Accessor names keep the first letter upper-cased and lower-case the
                            // rest, so key "userName" gives "setUsername". The exact lookup then
                            // misses, and the case-insensitive fallback in getMethod finds
                            // setUserName.
                            getmethodname = new StringBuilder("get")
                                    .append(name.substring(0, 1).toUpperCase())
                                    .append(name.substring(1, name.length()).toLowerCase()).toString();
                            setmethodname = new StringBuilder("set")
                                    .append(name.substring(0, 1).toUpperCase())
                                    .append(name.substring(1, name.length()).toLowerCase()).toString();
                            setmethod = getMethod(c_, setmethodname, getmethodname);
                            getmethod = getMethod(c_, getmethodname, getmethodname);
                            // For key "dept.name", the step for "dept" takes setDept's parameter
                            // type as the next class. It creates that object if getDept returns
                            // null, then descends into it. The last segment gets the converted
                            // value. A segment without a setter is skipped.
                            if (setmethod != null) {
                                parameterType = setmethod.getParameterTypes()[0];
                                c_ = parameterType;
                                if (i < names.length - 1) {
                                    if (getmethod.invoke(bean_) == null) {
                                        setmethod.invoke(bean_, c_.newInstance());
                                    }
                                    bean_ = getmethod.invoke(bean_);
                                } else {
                                    value = changeClass(parameterType, value);
                                    setmethod.invoke(bean_, value);
                                }
                            }
                        }
                    } else {
                        getmethodname = new StringBuilder("get")
                                .append(key.substring(0, 1).toUpperCase())
                                .append(key.substring(1, key.length()).toLowerCase()).toString();
                        setmethodname = new StringBuilder("set")
                                .append(key.substring(0, 1).toUpperCase())
                                .append(key.substring(1, key.length()).toLowerCase()).toString();
                        // A failure on a flat key skips only that key; the bean is still added.
                        try {
                            setmethod = getMethod(c, setmethodname, getmethodname);
                            parameterType = setmethod.getParameterTypes()[0];
                            if (setmethod != null) {
                                value = changeClass(parameterType, value);
                                setmethod.invoke(bean, value);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                list.add(bean);
            }
        } catch (Exception e) {
            // Any exception escaping the per-key handling, such as a failed newInstance, ends the
            // whole loop, and the beans built so far are returned.
            e.printStackTrace();
        }
        return list;
    }

    public static boolean equals(String s1, String s2) {
        // Unlike equalsString, two blank or null strings are not equal here; both must be
        // non-blank and identical.
        if (s1 == null || s2 == null || s1.trim().equals("") || s2.trim().equals("") || !s1.equals(s2)) {
            return false;
        }
        return true;
    }

    public static boolean equals(Object obj1, Object obj2, boolean isNull) {
        String s_obj1 = Tools.parseStringNull(obj1);
        String s_obj2 = Tools.parseStringNull(obj2);
        // With isNull set, a null from the string conversion compares as "", so null equals blank.
        // Otherwise either null gives false. Values are compared after trimming.
        if (isNull) {
            // null 视为空字符串
            s_obj1 = s_obj1 == null ? "" : s_obj1;
            s_obj2 = s_obj2 == null ? "" : s_obj2;
        } else if (s_obj1 == null || s_obj2 == null) {
            return false;
        }
        return s_obj1.trim().equals(s_obj2.trim());
    }

    public static boolean fieldEquals(Object obj1, Object obj2, String[] fieldNames) throws Exception {
        Class c = obj1.getClass();
        Object v1, v2;
        Method mf_get;
        String methodname_get, methodname_set;
        for (String fieldname : fieldNames) {
            // Unlike getListObjectByMap, the rest of the field name keeps its case, so "userName"
            // gives getUserName.
            methodname_get = new StringBuilder("get")
                    .append(fieldname.substring(0, 1).toUpperCase())
                    .append(fieldname.substring(1, fieldname.length())).toString();
            methodname_set = new StringBuilder("set")
                    .append(fieldname.substring(0, 1).toUpperCase())
                    .append(fieldname.substring(1, fieldname.length())).toString();
            // Accessors are looked up on obj1's class and invoked on both objects. A missing
            // getter or setter raises NoSuchMethodException to the caller.
            mf_get = c.getMethod(methodname_get, null);
            // 要求对应的 setter 存在，否则抛出异常
            c.getMethod(methodname_set, mf_get.getReturnType());
            v1 = mf_get.invoke(obj1, null);
            v2 = mf_get.invoke(obj2, null);
            if (!equals(v1, v2, true)) {
                return false;
            }
        }
        return true;
    }
}
