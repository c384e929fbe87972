package app.lockscreen;

public interface ScrollListener
{
  public abstract void onStateChanged(int state);
  /**
   * The offset is fractional; pixelsOffset is the same offset in pixels.
   */
  public abstract void onScrolled(int position, float offset, int pixelsOffset);

}
