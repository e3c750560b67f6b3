/*
 * Paints a rounded speech-bubble background with a triangular leg behind the layout's children.
 * The constructor reads padding, leg size, stroke width, corner radius and shadow colour from
 * attributes. It uses them to set up two paints and the leg shape, and to set the view padding so
 * children sit inside the bubble. On each draw, the rectangle inset by padding is joined with the
 * leg path, which a matrix moves to the chosen edge. The shape is filled with the shadow paint,
 * then drawn again in white, shrunk slightly toward the centre.
 */
package com.fenmevik.component.commonres.widget.bubble;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonres.R;

public class BubbleRelativeLayout extends RelativeLayout {

  public enum BubbleLegOrientation {TOP, LEFT, RIGHT, BOTTOM, NONE}

  /**
   * Each instance holds its own values, read from its attributes in initFromAttributes.
   */
  public int padding = 30;
  public int halfBaseOfLeg = 30;
  public float strokeWidth = 2;
  public float cornerRadius = 8;
  public int shadowColor = Color.argb(0,0,0,0);

  /**
   * Starts as 30 + 30 = 60 from the field defaults and is recomputed in initFromAttributes once
   * padding and halfBaseOfLeg are known.
   */
  public float legOffset = padding + halfBaseOfLeg;

  private Paint gradientPaint = null;

  private final Path bubblePath = new Path();
  private final Path legPath = new Path();
  private final Paint fillPaint = new Paint(Paint.DITHER_FLAG);

  /**
   * Lower bound for the leg position in createLegMatrix; with the default offset of 60,
   * Math.max(0.75, 60) picks 60, so this only matters when padding and halfBaseOfLeg are both near
   * zero.
   */
  private float legLimit = 0.75f;
  private BubbleLegOrientation legOrientation = BubbleLegOrientation.LEFT;

  public BubbleRelativeLayout(Context context) {
    this(context, null);
  }

  public BubbleRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initFromAttributes(context, attrs);
  }

  private void initFromAttributes(Context context, AttributeSet attrs) {
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (attrs != null) {
      // When attrs is null this block is skipped and every field keeps its declared default.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.public_bubble);
      try {
        padding = a.getDimensionPixelSize(R.styleable.public_bubble_public_padding, padding);
        shadowColor = a.getInt(R.styleable.public_bubble_public_shadowColor, shadowColor);
        halfBaseOfLeg = a.getDimensionPixelSize(R.styleable.public_bubble_public_halfBaseOfLeg, halfBaseOfLeg);
        legOffset = padding + halfBaseOfLeg;
        // Stroke width and corner radius are read as plain floats, not dimensions, so no density
        // conversion is applied to them.
        strokeWidth = a.getFloat(R.styleable.public_bubble_public_strokeWidth, strokeWidth);
        cornerRadius = a.getFloat(R.styleable.public_bubble_public_cornerRadius, cornerRadius);
      } finally {
        if (a != null) a.recycle();
      }
    }

    fillPaint.setColor(shadowColor);

    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setStrokeCap(Paint.Cap.BUTT);
    fillPaint.setAntiAlias(true);
    fillPaint.setStrokeWidth(strokeWidth);
    fillPaint.setStrokeJoin(Paint.Join.MITER);// 拐角类型


    fillPaint.setPathEffect(new CornerPathEffect(cornerRadius));
    // setShadowLayer, used below on a filled shape, needs software rendering under hardware
    // acceleration; the second setLayerType call replaces the layer paint set by this one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);

    // Copied before the shadow layer is added, so the white paint shares style, stroke and corner
    // effect but casts no shadow.
    gradientPaint = new Paint(fillPaint);
    gradientPaint.setColor(Color.WHITE);
    // Both gradient stops are white, so this shader yields a flat white fill.
    gradientPaint.setShader(new LinearGradient(100.0f, 0.0f, 100.0f, 200.0f, Color.WHITE, Color.WHITE,
            Shader.TileMode.CLAMP));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      setLayerType(View.LAYER_TYPE_SOFTWARE, gradientPaint);

    // Blur radius 2, offset 2 right and 5 down, in the same colour as the fill; with the default
    // fully transparent colour, neither the fill nor the shadow shows.
    fillPaint.setShadowLayer(2, 2, 5, shadowColor);

    // The leg shape is built once from the padding at construction time; later padding changes do
    // not rebuild it.
    buildLegPath();
    setPadding(padding, padding, padding, padding);
    // A view group skips onDraw unless told otherwise, and onDraw paints the bubble and its leg.
    setWillNotDraw(false);
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Triangle with its tip at the origin and its base to the right; with padding 30 the base sits
   * at x = 45, spanning y = -20 to 20, and halfBaseOfLeg does not affect its size.
   */
  private void buildLegPath() {
    legPath.moveTo(0f, 0f);
    legPath.lineTo(1.5f * padding, -(padding / 1.5f));
    legPath.lineTo(1.5f * padding, padding / 1.5f);
    legPath.close();
  }

  /**
   * Rotation is applied about the origin (the leg tip) before translation, so the tip lands
   * exactly at (dx, dy). For LEFT and NONE there is no case, so the tip is at (0, legTop); with
   * height 200 and offset 60 that is min(60, 140) = 60. TOP, RIGHT and BOTTOM rotate 90, 180 and
   * 270 degrees so the base points into the bubble from that edge.
   */
  private Matrix createLegMatrix(float parentWidth, float parentHeight) {
    float legMax = Math.max(legLimit, legOffset);
    float legTop = Math.min(legMax, (parentHeight - legOffset));

    float dx = 0f;
    float dy = legTop;

    Matrix matrix = new Matrix();
    switch (legOrientation) {
      case TOP:
        dx = Math.min(legMax, (parentWidth - legOffset));
        dy = 0f;
        matrix.postRotate(90f);
        break;
      case RIGHT:
        dx = parentWidth;
        dy = Math.min(legMax, (parentHeight - legOffset));
        matrix.postRotate(180f);
        break;
      case BOTTOM:
        dx = Math.min(legMax, (parentWidth - legOffset));
        dy = parentHeight;
        matrix.postRotate(270f);
        break;
    }
    matrix.postTranslate(dx, dy);
    return matrix;
  }

  @Override protected void onDraw(Canvas canvas) {
    // Path
    final float width = (float) canvas.getWidth();
    final float height = (float) canvas.getHeight();
    // rewind clears the previous frame's shape before it is rebuilt.
    bubblePath.rewind();

    // Create letterbox path
    RectF letterbox = new RectF(padding, padding, width - padding, height - padding);
    bubblePath.addRoundRect(letterbox, cornerRadius, cornerRadius, Path.Direction.CW);

    // Add the leg path
    bubblePath.addPath(legPath, createLegMatrix(width, height));

    // First pass: the shadow-coloured fill with its shadow; the leg tip reaches into the padding
    // band outside the rounded rectangle.
    canvas.drawPath(bubblePath, fillPaint);

    // With width 200 and stroke 2, sx = 0.99 about the centre, so the white pass is 1 pixel
    // smaller on each side and leaves a shadow-coloured rim about strokeWidth / 2 wide.
    float sx = (width - strokeWidth) / width;
    float sy = (height - strokeWidth) / height;
    canvas.scale(sx, sy, width / 2, height / 2);
    canvas.drawPath(bubblePath, gradientPaint);
  }
}
