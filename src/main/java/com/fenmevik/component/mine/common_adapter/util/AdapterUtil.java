/*
 * Reflection helpers for item holders: newHolder builds a holder from its no-argument constructor,
 * and syncSingletons shares the values of Singleton-annotated fields across holder instances
 * through a map the caller owns. The first holder synced against an empty map gets onAttached and
 * seeds the map, and later holders receive the stored values, so one map has to be passed for
 * every holder of a kind.
 */
package com.fenmevik.component.mine.common_adapter.util;

import com.fenmevik.component.mine.common_adapter.Singleton;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterUtil {
    public static CommonHolder newHolder(Class<? extends CommonHolder> clazz) {
        try {
            // Needs an accessible no-argument constructor; both reflective failures are rethrown
            // unchecked.
            return clazz.newInstance();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On first use stores the holder's {@link Singleton} fields in the map; afterwards copies them back into the holder.
     */
    public static synchronized void syncSingletons(Map<String,Object> map, CommonHolder holder){
        // Only fields declared on the holder's own class are scanned, not inherited ones.
        Field[] fields = holder.getClass().getDeclaredFields();
        List<Field> list = new ArrayList<>();
        for (Field field : fields) {
            Singleton singleton = field.getAnnotation(Singleton.class);
            if (singleton != null) {
                list.add(field);
            }
        }
        // An empty map marks the first holder, and onAttached runs before the fields are read, so
        // values it assigns are the ones stored; if the class has no Singleton fields the map
        // stays empty and each later call takes this branch again.
        if (map.size() == 0) {
            holder.onAttached();
            for (Field field : list) {
                // The earlier accessibility flag is saved and put back in finally after the read.
                boolean b = field.isAccessible();
                field.setAccessible(true);
                try {
                    Object obj = field.get(holder);
                    map.put(field.getName(), obj);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } finally {
                    field.setAccessible(b);
                }
            }
        } else {
            for (Field field : list) {
                boolean b = field.isAccessible();
                field.setAccessible(true);
                Object obj = map.get(field.getName());
                // A stored null is not written, so the holder's own field value stays.
                if (obj != null) {
                    try {
                        field.set(holder, obj);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } finally {
                        field.setAccessible(b);
                    }
                }
            }
        }
    }
}
