/*
 * A FrameLayout plays a tap animation on a given star ImageView. The star scales in and its
 * drawable is swapped, while five dots around the view's center spread outward, fade in and then
 * fade out; an optional callback runs at the end. startAnimation builds animators that write the
 * shared fields dotRadius, dotAlpha and isDrawing and call invalidate. onDraw then draws the dots
 * from those fields around the center recorded by onSizeChanged. stopAnimation cancels the set and
 * turns dot drawing off.
 */
package ui.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.download.StringFog;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

public class RatingStarView extends FrameLayout {
    /**
     * With the stroke width and round cap set in initDots, each drawPoint renders a filled 5dp
     * dot.
     */
    private Paint dotPaint;
    /**
     * Current dot alpha from 0 to 255; written by the fade animators and applied in onDraw.
     */
    private int dotAlpha = 0;
    /**
     * Distance in pixels from the center to each dot, written by expandAnimator.
     */
    private int dotRadius = 0;
    // （0,360）
    private int dotAngleDegrees1 = 25;
    /**
     * Dot positions in degrees, converted to radians once in initDots; because canvas y grows
     * downward, 90 places a dot straight below the center.
     */
    private int dotAngleDegrees2 = 90;
    private int dotAngleDegrees3 = 155;
    private int dotAngleDegrees4 = 230;
    private int dotAngleDegrees5 = 310;

    /**
     * Radian forms of the degree fields above, fed to cos and sin in onDraw.
     */
    private float dotAngle1;
    private float dotAngle2;
    private float dotAngle3;
    private float dotAngle4;
    private float dotAngle5;
    private AnimatorSet animatorSet;

    /**
     * Lets onDraw draw dots only between the start of expandAnimator and the end of
     * fadeOutAnimator.
     */
    private boolean isDrawing = false;

    /**
     * Milliseconds; expansion and fade-in last expandDuration, the star animators last animDelay,
     * and both values set the start offsets in startAnimation.
     */
    private long expandDuration = 150;
    private long animDelay = 100;

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initDots calls setWillNotDraw(false) because a FrameLayout otherwise skips onDraw.
        initDots();
    }

    /**
     * Rounds to the nearest pixel, e.g. 17dp at density 1.5 gives 25.5 + 0.5 = 26.0, cast to 26.
     */
    public static int dpToPx(final Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initDots() {
        setWillNotDraw(false);
        // 绘制圆点
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(dpToPx(getContext(), 5));
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(Color.parseColor(StringFog.decrypt(new byte[]{}, new byte[]{})));
        // dotAlpha starts at 0, so the dots are invisible until the fade-in runs.
        dotPaint.setAlpha(dotAlpha);

        // e.g. 90 * π / 180 ≈ 1.571 radians.
        dotAngle1 = (float) (dotAngleDegrees1 * Math.PI / 180);
        dotAngle2 = (float) (dotAngleDegrees2 * Math.PI / 180);
        dotAngle3 = (float) (dotAngleDegrees3 * Math.PI / 180);
        dotAngle4 = (float) (dotAngleDegrees4 * Math.PI / 180);
        dotAngle5 = (float) (dotAngleDegrees5 * Math.PI / 180);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (!isDrawing) {
            return;
        }
        canvas.save();
        // Reapplied on every frame because the fade animators change only the field, not the
        // Paint.
        dotPaint.setAlpha(dotAlpha);
        // Moves the origin to the view's center so dot offsets are relative to it; width and
        // height stay 0 until onSizeChanged runs.
        canvas.translate(viewWidth / 2, viewHeight / 2);

        // 按角度和半径计算各圆点位置
        canvas.drawPoint((int) (Math.cos(dotAngle1) * dotRadius), (int) (Math.sin(dotAngle1) * dotRadius), dotPaint);
        // e.g. radius 34px at 90°: cos ≈ 0 and sin = 1, so this dot sits at (0, 34), 34px below
        // the center.
        canvas.drawPoint((int) (Math.cos(dotAngle2) * dotRadius), (int) (Math.sin(dotAngle2) * dotRadius), dotPaint);
        canvas.drawPoint((int) (Math.cos(dotAngle3) * dotRadius), (int) (Math.sin(dotAngle3) * dotRadius), dotPaint);
        canvas.drawPoint((int) (Math.cos(dotAngle4) * dotRadius), (int) (Math.sin(dotAngle4) * dotRadius), dotPaint);
        canvas.drawPoint((int) (Math.cos(dotAngle5) * dotRadius), (int) (Math.sin(dotAngle5) * dotRadius), dotPaint);
        // Undoes the translate so later drawing uses the original origin.
        canvas.restore();
    }

    /**
     * Set by onSizeChanged; onDraw centers the dots on half of each value, using integer division.
     */
    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Log.v(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}) + viewWidth + StringFog.decrypt(new byte[]{}, new byte[]{}) + viewHeight);
    }

    /**
     * Timeline: the three star animators run from 0 to 100ms, expansion and fade-in from 100 to
     * 250ms, and fade-out from 250 to 300ms, after which runnable runs if it is not null.
     */
    public void startAnimation(final ImageView imageView, final Runnable runnable) {
        //星星的动画
        ObjectAnimator starAnimator1 = ObjectAnimator.ofFloat(imageView, StringFog.decrypt(new byte[]{}, new byte[]{}), 0f, 1f);
        // Animates imageView from 0 to 1 over animDelay.
        starAnimator1.setDuration(animDelay);
        ObjectAnimator starAnimator2 = ObjectAnimator.ofFloat(imageView, StringFog.decrypt(new byte[]{}, new byte[]{}), 1.3f, 1f);
        starAnimator2.setDuration(animDelay);
        ObjectAnimator starAnimator3 = ObjectAnimator.ofFloat(imageView, StringFog.decrypt(new byte[]{}, new byte[]{}), 1.3f, 1f);
        starAnimator3.setDuration(animDelay);
        // All animators start together, and this one has no delay, so the drawable is swapped at
        // time zero.
        starAnimator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_rating_star));
            }
        });
        //圆点绕着中心点扩散
        ValueAnimator expandAnimator = ValueAnimator.ofInt(12, 17);
        // The radius grows from 12dp to 17dp; each value is converted to pixels, e.g. 12dp at
        // density 2 gives 24px.
        expandAnimator.setDuration(expandDuration);
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dotRadius = dpToPx(getContext(), (Integer) animation.getAnimatedValue());
                invalidate();
            }
        });
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Dots appear only once expansion begins, after the 100ms delay, not while the
                // star alone is scaling.
                isDrawing = true;
            }
        });
        expandAnimator.setStartDelay(animDelay);
        //圆点渐显动画
        ValueAnimator fadeInAnimator = ValueAnimator.ofInt(0, 255);
        // Alpha rises from 0 to 255 over the same 150ms as the expansion, so the dots brighten as
        // they move outward.
        fadeInAnimator.setDuration(expandDuration);
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dotAlpha = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        fadeInAnimator.setStartDelay(animDelay);
        //圆点消失
        ValueAnimator fadeOutAnimator = ValueAnimator.ofInt(255, 0);
        // Drops alpha from 255 to 0 in 50ms.
        fadeOutAnimator.setDuration(50);
        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dotAlpha = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Turns dot drawing off before the callback runs.
                isDrawing = false;
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
        // Starts at 150 + 100 = 250ms, exactly when the fade-in ends, so the two alpha animators
        // never write dotAlpha at the same time.
        fadeOutAnimator.setStartDelay(expandDuration + animDelay);

        animatorSet = new AnimatorSet();
        // playTogether starts every animator at once; the staggering comes only from the start
        // delays, so the argument order does not change the timing.
        animatorSet.playTogether(starAnimator2, starAnimator3, expandAnimator, fadeInAnimator, fadeOutAnimator, starAnimator1);
        animatorSet.start();
    }

    /**
     * Only a running set is cancelled and cleared, but isDrawing is reset in every case, so onDraw
     * draws no dots on its next pass.
     */
    public void stopAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
        isDrawing = false;

    }
}
