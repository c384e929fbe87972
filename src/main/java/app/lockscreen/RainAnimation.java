/*
 * Keeps a fixed pool of Particle drops, and each draw call with move set advances them by one
 * frame. Drops are recycled in place rather than replaced, so the pool keeps its size until reset
 * empties it.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

/**
 * Thin slanted streaks that fall fast; a drop below the screen starts again above the top.
 */
final class RainAnimation extends CanvasEffect {
    ArrayList<Particle> particles = new ArrayList<Particle>();
    private Random random = new Random();
    private int width;
    private int height;

    RainAnimation(Context context, int count) {
        offset = 20;
        width = Prefs.getScreenWidth(context);
        height = Prefs.getScreenHeight(context);
        for (int i = 0; i < count; i++) {
            Particle drop = new Particle(this);
            place(drop);
            // Replaces the above-screen start, so the first frames already show rain spread over
            // the whole height.
            drop.y = random.nextInt(height);
            particles.add(drop);
        }
    }

    private void place(Particle drop) {
        // scale is the streak length, 20 to 49 px
        drop.scale = 20 + random.nextInt(30);
        // x reaches 100 px past the right edge because drops drift left by vy / 8 each frame, so
        // the right side still gets rain.
        drop.x = random.nextInt(width + 100);
        // Starts the whole streak above the top edge.
        drop.y = -drop.scale;
        drop.vy = 20 + random.nextInt(15);
        drop.vx = -drop.vy / 8;
        drop.alpha = 60 + random.nextInt(100);
    }

    @Override
    public void draw(Canvas canvas, boolean move, Paint paint) {
        paint.setColor(Color.rgb(200, 220, 255));
        paint.setStrokeWidth(2);
        for (Particle drop : particles) {
            paint.setAlpha(drop.alpha);
            // The tail runs back along the motion: x - vx * k works out to x + scale / 8. A 40 px
            // drop therefore ends 5 px right and 40 px up, matching the leftward slant of its
            // fall.
            float k = drop.scale / drop.vy;
            canvas.drawLine(drop.x, drop.y, drop.x - drop.vx * k, drop.y - drop.scale, paint);
            if (move) {
                drop.x += drop.vx;
                drop.y += drop.vy;
                // A drop is recycled only once the top of its streak has passed the bottom, so no
                // drop vanishes mid-screen.
                if (drop.y - drop.scale > height)
                    place(drop);
            }
        }
    }

    @Override
    public void reset() {
        particles.clear();
    }
}
