/*
 * Keeps a fixed pool of Particle flakes, and each draw call with move set advances them by one
 * frame. Each flake is recycled in place once it leaves the bottom, and reset empties the pool.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

/**
 * White flakes of random size that fall slowly and sway; a flake below the screen starts again
 * above the top.
 */
final class SnowAnimation extends CanvasEffect {
    ArrayList<Particle> particles = new ArrayList<Particle>();
    private Random random = new Random();
    private int width;
    private int height;

    SnowAnimation(Context context, int count) {
        offset = 30;
        width = Prefs.getScreenWidth(context);
        height = Prefs.getScreenHeight(context);
        for (int i = 0; i < count; i++) {
            Particle flake = new Particle(this);
            place(flake);
            // Spreads the first flakes over the whole height instead of starting them all above
            // the top.
            flake.y = random.nextInt(height);
            particles.add(flake);
        }
    }

    private void place(Particle flake) {
        // scale is the radius, 3 to 8 px
        flake.scale = 3 + random.nextInt(6);
        flake.x = random.nextInt(width);
        flake.y = -flake.scale;
        flake.vy = 1 + random.nextFloat() * 2;
        // A random phase between 0 and about 2π, so the flakes do not sway in step.
        flake.angle = random.nextFloat() * 6.28f;
        // Alpha runs from 120 to 255, the top of the paint's range.
        flake.alpha = 120 + random.nextInt(136);
    }

    @Override
    public void draw(Canvas canvas, boolean move, Paint paint) {
        paint.setColor(Color.WHITE);
        for (Particle flake : particles) {
            paint.setAlpha(flake.alpha);
            canvas.drawCircle(flake.x, flake.y, flake.scale, paint);
            if (move) {
                flake.angle += 0.05f;
                // sin moves x by at most 1 px a frame; at 0.05 rad a step, a full sway takes about
                // 126 frames.
                flake.x += (float) Math.sin(flake.angle);
                flake.y += flake.vy;
                // A flake is recycled only when the whole circle is below the bottom edge, and
                // place restarts it fully above the top.
                if (flake.y > height + flake.scale)
                    place(flake);
            }
        }
    }

    @Override
    public void reset() {
        particles.clear();
    }
}
