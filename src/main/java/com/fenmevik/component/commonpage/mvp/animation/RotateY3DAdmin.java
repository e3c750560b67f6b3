package com.fenmevik.component.commonpage.mvp.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * One full turn of a view about its vertical axis through (centerX, centerY), as a coin spins.
 */
public class RotateY3DAdmin extends Animation {
    private final float centerX;
    private final float centerY;
    private final Camera camera = new Camera();

    public RotateY3DAdmin(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
