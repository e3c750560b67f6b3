/*
 * Fills fields marked with ViewId by looking up views. injectViews wraps the given view's
 * findViewById in a ViewFinder and passes it, along with the view's context, to injectFields.
 * injectFields resolves each annotation value to an id through TUtil and sets the field by
 * reflection.
 */
package com.fenmevik.component.commonadapter.common_adapter.util;

import android.content.Context;
import android.view.View;

import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.adapter.TUtil;

import java.lang.reflect.Field;

public class FieldAnnotationParser {

    private interface ViewFinder {
        View findView(int id);
    }

    public static void injectViews(Object target, final View view) {
        injectFields(target, view.getContext(), new ViewFinder() {
            @Override
            public View findView(int id) {
                return view.findViewById(id);
            }
        });
    }

    private static void injectFields(Object target, Context context, ViewFinder viewFinder) {
        // 1.获取所有的变量
        Field[] fields = target.getClass().getDeclaredFields();
        // 2. 遍历所有的field
        for (Field field : fields) {
            // 3. 找到有注解的变量
            if (field.isAnnotationPresent(ViewId.class)) {
                // 设置允许访问
                field.setAccessible(true);
                // 4. 设置相关的值
                ViewId viewId = field.getAnnotation(ViewId.class);
                try {
                    // Class.cast checks the found view against the field's declared type, so a
                    // view of another type throws ClassCastException, while a view that is not
                    // found sets the field to null.
                    field.set(target, field.getType().cast(viewFinder.findView(TUtil.getResourceId(viewId.value(), "id", context))));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
