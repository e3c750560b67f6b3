/*
 * A bottom-anchored comment dialog with an edit text capped at maxLength characters, a live
 * counter, and cancel and send views. Send checks the text, dismisses the dialog and calls the
 * PostComment listener, and every dismiss hides the keyboard first. showEditCommentDialog routes
 * display through LoginAspect.checkLogin with a closure that shows the dialog, focuses the edit
 * text and opens the keyboard.
 */
package com.fenmevik.component.commonres.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditCommentDialog extends Dialog {

    /**
     * 评论内容的最大长度
     */
    private int maxLength = 300;
    private View contentView;
    private EditText commentEdit;
    private Context context;
    private TextView cancelView;
    private ImageView sendView;
    private OnBeforeDismissListener dismissListener;
    private TextView limitText;

    public EditCommentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        contentView = this.getLayoutInflater().inflate(R.layout.public_dialog_edit_comment, null);
        //设置window属性
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;   //设置靠底部对齐
        //noinspection ConstantConditions
        contentView.setMinimumWidth(10000);
        setContentView(contentView);
        onWindowAttributesChanged(attributes);
        setCanceledOnTouchOutside(true);
        commentEdit = contentView.findViewById(R.id.comment_content);
        commentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});//限制最大字数
        // The watcher uses limitText and sendView, which are only assigned further down, so no
        // text may be set before those lookups.
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the typed and remaining counts; with 12 characters and maxLength 300 it
                // reads 12/288.
                limitText.setText(Integer.toString(s.length()) + "/"+  Integer.toString(maxLength - s.length()));
                if (s.length() > 0) {
                    //有输入时激活发送按钮，状态为1
                    String enable = (String) sendView.getTag();
                    // Tag states: null or 0 means empty, 1 is set on the first character after
                    // empty, and later edits set 2. The icon changes only when the tag becomes 1
                    // or 0.
                    if (enable == null || Integer.parseInt(enable) < 1) {
                        sendView.setTag("1");
                        sendView.setImageResource(R.mipmap.send_comment_enable);
                    } else {//当前按钮为2，不需要更新图标
                        sendView.setTag("2");
                    }
                } else {
                    sendView.setTag("0");
                    sendView.setImageResource(R.mipmap.send_comment_enable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxLength) {
                    //noinspection ConstantConditions
                    Toast.makeText(context,"评论字数不能超过" + Integer.toString(maxLength) +"字",Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancelView = contentView.findViewById(R.id.cancel_comment);
        cancelView.setOnClickListener(this::onCancelClicked);
        sendView = contentView.findViewById(R.id.send_comment);
        limitText = contentView.findViewById(R.id.tv_comment_text_limit);
        // This is assigned at the end of the constructor, so every dismiss, including one from the
        // cancel view, hides the keyboard first.
        dismissListener = this::onDismissing;
    }

    private void onCancelClicked(View view){
        dismiss();
    }

    private void onDismissing(){
        hideKeyboard();
    }

    public void setOnPostListener(PostComment listener){
        // Each call replaces the send handler; until this is called, taps on the send view do
        // nothing.
        sendView.setOnClickListener(view -> sendComment(listener,view));
    }

    private void sendComment(PostComment listener,View view){
        // Whitespace-only text passes this check, because isEmpty does not trim.
        if (getCommentText().isEmpty()) {
            Toast.makeText(context, "评论内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getCommentText().length() > maxLength) {
            Toast.makeText(context,"评论字数不能超过" + Integer.toString(maxLength) +"字",Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed before onPost and the text is not cleared, so the listener can
        // still read it through getCommentText.
        dismiss();
        listener.onPost();
    }

    @SuppressLint("WrongConstant")
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            IBinder token = getWindow().getDecorView().getWindowToken();
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public String getCommentText(){
        return commentEdit.getText().toString();
    }

    public void clearText(){
        commentEdit.setText("");
    }

    public EditText getCommentEdit() {
        return commentEdit;
    }

    @Override
    public void dismiss() {
        // The hook runs before super.dismiss, while the window still exists, so hideKeyboard gets
        // the token of a live window.
        if (dismissListener != null) dismissListener.onDismiss();
        super.dismiss();
    }

    protected interface OnBeforeDismissListener{
        void onDismiss();
    }

    public  interface PostComment{
        void onPost();
    }

    private static JoinPoint.StaticPart showDialogJoinPoint;

    static {
       initJoinPoints();
    }

    private static void  initJoinPoints(){
        Factory factory = new Factory("EditCommentDialog.java",EditCommentDialog.class);
        // Describes the execution of showEditCommentDialog with its parameter types and names;
        // every call builds its join point from this static part.
        showDialogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9","showEditCommentDialog","com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.content.Context","editCommentDialog:activity","","void"),147);
    }

    // 经登录切面检查后再显示弹窗并弹出软键盘
    public static void showEditCommentDialog(EditCommentDialog editCommentDialog,Context activity){
        try {
            JoinPoint joinPoint = Factory.makeJP(showDialogJoinPoint,null,null,editCommentDialog,activity);
            LoginAspect aspect = LoginAspect.aspectOf();
            // checkLogin receives the closure and decides whether the dialog appears; running the
            // closure leads to invokeShow.
            aspect.checkLogin(new EditCommentDialog$AjcClosure1(new Object[]
                    {editCommentDialog, activity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow throws inside itself, so this throw only satisfies the compiler, and checked
            // exceptions leave unwrapped.
            throw rethrow(throwable);
        }
    }

    final static void invokeShow(EditCommentDialog editCommentDialog,Context activity,JoinPoint point){
        editCommentDialog.show();
        editCommentDialog.getCommentEdit().requestFocus();
        // The 100 ms delay runs showKeyboard after show has returned and the focus request has
        // been made.
        editCommentDialog.getCommentEdit().postDelayed(()->showKeyboard(activity,editCommentDialog),100);
    }

    private static void showKeyboard(Context activity,EditCommentDialog editCommentDialog){
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editCommentDialog.getCommentEdit(),InputMethodManager.SHOW_FORCED);
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable is thrown as is, while
        // callers infer T as RuntimeException.
        throw (T) thrown;
    }

}
