/*
 * An edit text whose hint can start with a drawable; the image and the text both come from the
 * custom fact_hint_drawable_edittext attributes. Every constructor leads into the three-argument
 * one, which reads the attributes, builds the hint and sets the keyboard action to Next. With an
 * image, the hint is HTML markup whose img src is the numeric resource id, and imageGetter turns
 * that string back into a drawable.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.fenmevik.component.fact.R;

public class FactEditTextView extends AppCompatEditText {


    String hintText;
    int hintImageId;

    public FactEditTextView(Context context) {
        this(context,null);
    }

    public FactEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FactEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setAttributeSet(attrs);

    }


    /**
     * Both attribute values are copied into fields before recycle, because the TypedArray must not
     * be read after it is recycled.
     */
    private void setAttributeSet(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.fact_hint_drawable_edittext);

        hintImageId = typedArray.getResourceId(R.styleable.fact_hint_drawable_edittext_fact_hint_img,0);
        hintText = typedArray.getString(R.styleable.fact_hint_drawable_edittext_fact_hint_txt);


        applyHint();
        typedArray.recycle();
    }

    private void applyHint(){

        // getResourceId returns 0 when fact_hint_img is unset, so the hint stays plain text. For
        // id 2131165300, the markup is <img src="2131165300" />, then a space, then the hint text.
        if (hintImageId == 0){
            setHint(hintText);
        } else {
            final String hint = "<img src=\""+ hintImageId+"\" /> "+hintText;
            setHint(Html.fromHtml(hint,imageGetter,null));
        }

        setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }


    /**
     * Field initializers run after the super constructor but before the rest of the constructor
     * body, so this is already set when applyHint runs. Html.fromHtml hands it the src string.
     * Setting bounds to the intrinsic size is needed because a drawable with empty bounds draws
     * nothing.
     */
    final Html.ImageGetter imageGetter =  new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            int id = Integer.parseInt(source);
            Drawable drawable = getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    };

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
    }
}
