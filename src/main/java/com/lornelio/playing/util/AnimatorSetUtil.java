/*
 * Helpers that start endless pulse, shift and shake animations on a view. The scale and
 * translation helpers each build two ObjectAnimators that run out to a value and back to the
 * start, and play them together in the caller's AnimatorSet; the rotate helper sets up a
 * caller-supplied view Animation to swing back and forth fast. The scale and translation helpers
 * return on a null view, and start nothing when the set is null.
 */
package com.lornelio.playing.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

public class AnimatorSetUtil {

    /**
     * 缩放动画
     *
     * @param animatorSet  属性动画对象
     * @param targetView   需要动画的View
     * @param scaleX       缩放大小
     * @param scaleY       缩放大小
     * @param animatorTime 动画时长
     */

    public static void setScaleAnimatorView(AnimatorSet animatorSet, View targetView, float scaleX,float scaleY, long animatorTime) {

        if (targetView == null) {
            return;
        }
        // 设置放大倍数
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, scaleX,1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, scaleY,1.0f);

        // With infinite repeats the set never ends on its own, so it keeps running until the
        // caller cancels it.
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        if (animatorSet != null) {
            // The set's duration replaces the duration of both child animators.
            animatorSet.setDuration(animatorTime);
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.start();
        }
    }


    /**
     * 平移动画
     *
     * @param animatorSet
     * @param targetView
     */
    public static void setTransAnimatorView(AnimatorSet animatorSet, View targetView, float to, float from, long animatorTime) {

        if (targetView == null) {
            return;
        }
        // 设置平移距离
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(targetView, "translationX", from, to,from);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(targetView, "translationY", from, to,from);

        translationXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        if (animatorSet != null) {
            animatorSet.setDuration(animatorTime);
            animatorSet.play(translationXAnimator).with(translationYAnimator);
            animatorSet.start();
        }
    }

    public static void setRotateAnimator(Animation rotateAnimator, View targetView) {
        if(rotateAnimator==null){
            return;
        }
        rotateAnimator.setFillAfter(false);
        // Each pass takes 100 ms, and REVERSE flips direction on every repeat, giving a fast
        // back-and-forth; with fillAfter false the view goes back to its untransformed state when
        // the animation is stopped.
        rotateAnimator.setDuration(100);
        rotateAnimator.setRepeatCount(Animation.INFINITE);
        rotateAnimator.setRepeatMode(Animation.REVERSE);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        targetView.startAnimation(rotateAnimator);
    }
}
