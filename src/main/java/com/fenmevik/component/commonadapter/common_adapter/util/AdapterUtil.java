/*
 * Reflection helpers for holders. createHolder builds a holder from its class through the
 * no-argument constructor. syncSingletons shares fields marked with the Singleton annotation
 * across holder instances through a map keyed by field name. While that map is empty, each synced
 * holder runs onInit and seeds the map from its own fields. Once the map has entries, later
 * holders get the stored values copied into their matching fields instead of running onInit.
 */
package com.fenmevik.component.commonadapter.common_adapter.util;

import com.fenmevik.component.commonadapter.common_adapter.Singleton;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterUtil {

    @SuppressWarnings("all")
    public static CommonHolder createHolder(Class<? extends CommonHolder> clz) {
        try {
            // newInstance needs an accessible no-argument constructor on a concrete class;
            // otherwise the checked exception is rethrown below as a RuntimeException.
            return clz.newInstance(); // 创建Holder的具体实现子类
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("all")
    public static synchronized void syncSingletons(Map<String, Object> singletons, CommonHolder commonHolder) {
        // getDeclaredFields covers only the holder's own class, so Singleton fields declared in a
        // superclass are not shared.
        Field[] fields = commonHolder.getClass().getDeclaredFields();

        List<Field> list = new ArrayList<>();
        for (Field field : fields) {
            if (field.getAnnotation(Singleton.class) != null) {
                list.add(field);
            }
        }

        // An empty map means nothing has seeded it yet. A holder with no Singleton fields leaves
        // it empty, so the next holder lands here too and runs onInit again.
        if (singletons.size() == 0) {
            commonHolder.onInit(); // 初始化holder
            for (Field f : list) {
                boolean accessible = f.isAccessible();
                f.setAccessible(true);
                Object value = null;
                try {
                    value = f.get(commonHolder);
                    singletons.put(f.getName(), value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } finally {
                    f.setAccessible(accessible);
                }

            }
        } else {

            // Stored values are copied in by field name. A field with no entry, or with a null
            // stored value, keeps whatever the new instance already holds.
            for (Field f : list) {
                boolean accessible = f.isAccessible();
                f.setAccessible(true);
                Object value = singletons.get(f.getName());
                if (value != null) {
                    try {
                        f.set(commonHolder, value);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } finally {
                        f.setAccessible(accessible);
                    }
                }
            }

        }
    }
}
