/*
 * Falling-sprite effect drawn with one bitmap. init creates particleCount particles spread over
 * the screen. Each draw paints every particle at its own scale and alpha, and when the flag is
 * true it also moves the particle, ages it and lowers its alpha. A particle whose alpha drops
 * below zero, or that passes the bottom or right bound, is reset just above the top edge. After
 * reset frees the bitmap and the list, draw does nothing.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.cansystemgap.critic.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class ParticleEffect extends CanvasEffect
{
    private ArrayList particles;
    private int screenWidth;
    private int screenHeight;
    private boolean started;
    private ArrayList dead;
    private Bitmap bitmap;
    private Random random;
    private int particleCount = 80;
    private int speed = 2;
    private int spread = 5;

    public ParticleEffect(Context context, int particleNum)
    {
        random = new Random();
        particleCount = particleNum;
        particles = new ArrayList();
        dead = new ArrayList();
        init(context);
    }

    /**
     * When isNew is true it builds and appends a new particle, so init may pass null. Otherwise
     * the given particle is refilled in place. Scale is clamped into 0.3 to 0.7.
     */
    private void resetParticle(Particle particle, float vx, float vy, boolean isNew)
    {
        if(isNew)
            particle = new Particle(this);

        particle.scale = random.nextFloat();
        if(particle.scale < 0.3F)
            particle.scale = 0.3F;
        else if(particle.scale > 0.7)
            particle.scale = 0.7F;

        particle.recycles = true;
        particle.vx = vx;
        particle.vy = vy;

        // Positions are in the scaled canvas space that draw uses, so the bounds are the screen
        // size divided by scale: width 720 at scale 0.5 gives maxX 1440. A zero screen size makes
        // nextInt throw, and init catches that.
        particle.maxX = (int)((float)screenWidth / particle.scale);
        particle.maxY = (int)((float)screenHeight / particle.scale);
        particle.x = random.nextInt(particle.maxX);
        // New particles start anywhere on screen; recycled ones restart 0 to 49 units above the
        // top so they fall back in.
        if(isNew)
            particle.y = random.nextInt(particle.maxY);
        else
            particle.y = -random.nextInt(50);

        particle.fading = false;
        particle.age = 0;
        particle.lifetime = 20 + random.nextInt(30);
        particle.angle = 0;
        // Alpha ranges from 150 to 405, and draw paints at most 255. A particle starting at 405
        // therefore stays opaque for 150 advancing frames before it visibly fades.
        particle.alpha = 150 + random.nextInt(256);

        if(isNew)
            particles.add(particle);
    }

    private void init(Context context)
    {
        try
        {
            offset = 20;
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.khiohlcrof);
            screenWidth = Prefs.getScreenWidth(context);
            screenHeight = Prefs.getScreenHeight(context);
            started = true;
            int i = 0;
            do
            {
                if(i >= particleCount)
                    break;
                float f;
                // started was just set to true, so the first horizontal speed is a random 0 to 19.
                if(started)
                    f = random.nextInt(20);
                else
                    f = 0.0F;

                // Vertical speed is spread * 2 plus up to spread - 1, which gives 10 to 14 with
                // spread 5.
                resetParticle(null, f, (float)(spread * 2) + random.nextInt(spread), true);
                i++;
            } while(true);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public final void reset()
    {
        try
        {
            bitmap.recycle();
            bitmap = null;
            particles = null;
            return;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public final void draw(Canvas canvas, boolean flag, Paint paint)
    {
        try
        {
            // This check also covers the state after reset, where particles is null as well.
            if(bitmap == null)
                return;

            for(Iterator iterator = particles.iterator(); iterator.hasNext();)
            {
                Particle particle = (Particle)iterator.next();
                float x = particle.x;
                float y = particle.y;
                // Each particle scales the canvas by its own factor between save and restore, so
                // its x and y are in that scaled space and the next particle is unaffected.
                canvas.save();
                canvas.scale(particle.scale, particle.scale);
                if(particle.alpha < 255)
                    paint.setAlpha(particle.alpha);
                else
                    paint.setAlpha(255);

                canvas.drawBitmap(bitmap, x, y, paint);
                canvas.restore();
                if(flag)
                {
                    particle.x = particle.x + particle.vx;
                    particle.y = particle.y + particle.vy;
                    if(!particle.fading)
                    {
                        particle.age++;
                        if(particle.age >= particle.lifetime)
                        {
                            particle.vy += 0.0F;
                            particle.fading = true;
                        }
                    }
                    // Alpha falls by one on every advancing frame whether or not fading is set;
                    // fading only stops the age counter.
                    particle.alpha--;
                }
                // The test uses x and y from before this frame's move, so a particle is reset one
                // frame after it crosses a bound.
                if(particle.alpha < 0 || y >= (float)particle.maxY || x >= (float)particle.maxX)
                    if(particle.recycles)
                    {
                        float vx;
                        if(started)
                            vx = speed;
                        else
                            vx = 0;
                        resetParticle(particle, vx, (float)(spread * 2) + random.nextInt(spread), false);
                    }
                    else
                    {
                        dead.add(particle);
                    }

            }

            // Removal waits until after the loop because removing from the list mid-iteration
            // would make the iterator throw ConcurrentModificationException.
            if(dead.size() > 0)
            {
                particles.removeAll(dead);
                dead.clear();
                return;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

}
