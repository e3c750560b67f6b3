/*
 * A CardView whose four corners can each have their own radius, read from XML attributes that
 * default to 0. The constructor zeroes CardView's single radius and sets a plain ColorDrawable
 * background. onDraw clips the canvas to a rounded rectangle built from the four stored radii
 * before letting CardView draw.
 */
package com.fenmevik.component.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.fenmevik.component.commonres.R;

public class RadiusCardView extends CardView {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    public RadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zeroing the built-in radius keeps CardView's uniform rounding from competing with the
        // per-corner clip.
        setRadius(0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.public_radius_cardView);
        topLeftRadius = typedArray.getDimension(R.styleable.public_radius_cardView_public_rcv_topLeftRadiu, 0);
        topRightRadius = typedArray.getDimension(R.styleable.public_radius_cardView_public_rcv_topRightRadiu, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.public_radius_cardView_public_rcv_bottomRightRadiu, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.public_radius_cardView_public_rcv_bottomLeftRadiu, 0);
        typedArray.recycle();
        setBackground(new ColorDrawable());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // Path.addRoundRect takes an x,y pair per corner, clockwise from top-left, so each radius
        // appears twice and the corners are circular rather than elliptical.
        float[] radii = new float[]{topLeftRadius, topLeftRadius,topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,bottomLeftRadius, bottomLeftRadius};
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // INTERSECT narrows the current clip, so everything super.onDraw paints stays inside the
        // rounded outline.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offsets; unscrolled, a 200x100 view yields
        // 0,0,200,100.
        this.getDrawingRect(rect);
        return new RectF(rect);
    }
}
