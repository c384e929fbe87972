/*
 * Applies finished image loads to a grid on the handler's thread. Message 0 carries an
 * ImageLoadResult whose holder is the tag of a grid row. Once that tagged view is found, the
 * drawable goes into the owner's cache under the holder's text, but it is shown only while the
 * row's position lies within the visible range.
 */
package app.lockscreen;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.cansystemgap.critic.R;

final class ImageLoadHandler extends Handler {

    private ImageGridHost owner;

    private ImageLoadHandler(ImageGridHost host) {
        this.owner = host;
    }

    ImageLoadHandler(ImageGridHost host, byte nul) {
        this(host);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
            case 0:
                try {
                    // When no view in the grid carries this holder as its tag any more, the result
                    // is dropped: it is neither shown nor cached.
                    View view = owner.gridView.findViewWithTag(((ImageLoadResult) msg.obj).holder);
                    if (view != null) {
                        SlideViewHolder entry = (SlideViewHolder) (((ImageLoadResult) msg.obj).holder);
                        if (entry.position >= owner.gridView.getFirstVisiblePosition() && entry.position <= owner.gridView.getLastVisiblePosition())
                            ((ImageView) view.findViewById(R.id.akievqqbam))
                                    .setImageDrawable(((ImageLoadResult) msg.obj).drawable);
                        owner.imageCache.put(((SlideViewHolder) (((ImageLoadResult) msg.obj).holder)).text, ((ImageLoadResult) msg.obj).drawable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }

}
