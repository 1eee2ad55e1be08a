/*
 * Custom view that shows a speed from 0 to 100 on a 270 degree dial: a grey track, a blue arc up
 * to the current speed, and a red needle with a hub dot at the centre. setSpeedAt clamps and
 * stores the value, then requests a redraw. onDraw derives every size from the smaller side of the
 * view, so the dial stays circular and centred in any shape of view.
 */
package com.example.a4glite.speedmeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A gauge of 0 to 100 Mbps on a 270 degree arc, with a pointer at the current speed. */
public final class PointerSpeedometer extends View {
    private static final float MAX_SPEED = 100f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setColor(Color.rgb(33, 150, 243));
        pointerPaint.setColor(Color.rgb(244, 67, 54));
    }

    public void setSpeedAt(float speed) {
        // Clamping keeps the arc from overrunning the track; for example, 120 is stored as 100 and
        // -3 as 0.
        this.speed = Math.max(0f, Math.min(speed, MAX_SPEED));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        trackPaint.setStrokeWidth(stroke);
        speedPaint.setStrokeWidth(stroke);
        pointerPaint.setStrokeWidth(stroke / 3f);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves a full stroke inside half the shorter side, so the thick arc is not
        // clipped at the edges.
        float r = size / 2f - stroke;
        // A square rect around the centre keeps the dial circular even when the view itself is not
        // square.
        arc.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = SWEEP * speed / MAX_SPEED;
        canvas.drawArc(arc, START_ANGLE, SWEEP, false, trackPaint);
        canvas.drawArc(arc, START_ANGLE, sweep, false, speedPaint);
        double angle = Math.toRadians(START_ANGLE + sweep);
        // The needle reaches 80 percent of the radius. At speed 100 the sweep is 270, so the
        // needle ends at 405 degrees, the same as 45, which is lower right.
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * r * 0.8), cy + (float) (Math.sin(angle) * r * 0.8), pointerPaint);
        canvas.drawCircle(cx, cy, stroke / 2f, pointerPaint);
    }
}
