/*
 * Fills ViewId-annotated fields of any object with views found inside a container view. The public
 * method wraps the container's findViewById in a ViewFinder and passes the container's context,
 * and the private method walks the target's declared fields, turns each annotation's name into an
 * id and assigns the found view cast to the field type.
 */
package com.fenmevik.component.mine.common_adapter.util;

import android.content.Context;
import android.view.View;

import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.adapter.TUtil;

import java.lang.reflect.Field;

public class FieldAnnotationParser {
    private interface ViewFinder {
        View findView(int id);
    }

    public static void injectViews(final Object target, final View container) {

        injectViews(target, container.getContext(),
                new ViewFinder() {

                    @Override
                    public View findView(int id) {
                        return container.findViewById(id);
                    }
                });
    }

    /**
     * 将外部的控件全部初始化
     */
    private static void injectViews(Object target, Context context,
                                    ViewFinder finder) {
        Class<?> targetCls = target.getClass();
        Field[] fields = targetCls.getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(ViewId.class)) {
                field.setAccessible(true);
                ViewId viewId = field.getAnnotation(ViewId.class);
                try {
                    // ViewId holds a resource name that is resolved at run time under the "id"
                    // type; the cast throws ClassCastException when the found view does not match
                    // the field's type.
                    int id = TUtil.getResourceId(viewId.value(), "id", context);
                    field.set(target, field.getType().cast(finder.findView(id)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
