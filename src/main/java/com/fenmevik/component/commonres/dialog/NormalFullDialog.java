/*
 * The base for full-screen dialogs. The constructor applies the FullScreenDialog style and calls
 * initWindow, which takes the subclass's content view, or its layout id when that view is null,
 * and stretches the window to match its parent.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.commonres.R;

public abstract class NormalFullDialog extends Dialog {

    protected Context context;
    public NormalFullDialog(@NonNull Context context) {
         // Passes -1 as the theme, but the two-argument constructor ignores themeResId.
         this(context,-1);
    }

    public NormalFullDialog(@NonNull Context context, int themeResId) {
        super(context,R.style.FullScreenDialog);
        // This runs overridable code before subclass constructors and field initializers, so
        // overrides must not depend on state those set.
        initWindow(context);
    }

    /**
     * 初始化dialog
     * @param context
     */
    protected void initWindow(Context context){
        this.context  = context;
        Window window = this.getWindow();
        View contentView = createContentView();
        if(contentView != null){
            window.setContentView(contentView);
        }else{
            window.setContentView(getLayoutId());
        }
        if(window != null){
            WindowManager.LayoutParams attr = window.getAttributes();
            if(attr!=null){
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 获得layout Id
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 创建内容View
     * @return View
     */
    public abstract  View createContentView();

    public interface NormalFullDialogOnClickListener{
         void onCancel(View view);

         void onConfirm(View view);
    }
}
