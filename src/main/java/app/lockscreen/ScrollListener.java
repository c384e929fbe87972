/*
 * Callback for page selection and scroll progress, which reports the position, a fractional offset
 * and a pixel offset.
 */
package app.lockscreen;

public interface ScrollListener
{
  public abstract void onPageSelected(int page);
  public abstract void onScrolled(int position, float offset, int pixelsOffset);

}
