/*
 * Assigns SongListFragment's four annotated view fields from an inflated layout and clears them
 * again on unbind. Every lookup is required and type-checked, so a missing id or a view of the
 * wrong class fails at bind time rather than later.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.download.StringFog;
import com.download.music.mp3.downloader.free.lagu.song.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SongListFragment_ViewBinding implements Unbinder {
  private SongListFragment target;

  @UiThread
  public SongListFragment_ViewBinding(SongListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, using the decrypted description, when the id is absent or the
    // view is not of the given class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, StringFog.decrypt(new byte[]{},new byte[]{}), RecyclerView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, StringFog.decrypt(new byte[]{},new byte[]{}), TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, StringFog.decrypt(new byte[]{},new byte[]{}), TextView.class);
    target.loadingV = Utils.findRequiredViewAsType(source, R.id.aviLoad, StringFog.decrypt(new byte[]{},new byte[]{}), AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null; a second unbind
    // call throws.
    SongListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringFog.decrypt(new byte[]{},new byte[]{}));
    }
    this.target = null;

    target.mRecyclerView = null;
    target.errorTv = null;
    target.emptyTv = null;
    target.loadingV = null;
  }
}
