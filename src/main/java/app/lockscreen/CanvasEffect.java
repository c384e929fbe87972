/*
 * Base for effects that draw on a canvas with a given paint, optionally reversed, and can be
 * reset.
 */
package app.lockscreen;

import android.graphics.Canvas;
import android.graphics.Paint;

abstract class CanvasEffect {
	public abstract void draw(Canvas canvas, boolean reverse, Paint paint);

	public abstract void reset();
	public int offset;
}
