/*
 * Binds a ChartLauncher's toolbar, list, title, error, empty and loading views from a root view at
 * construction, and clears those same fields when unbind is called. The constructor must run
 * before unbind, and a second unbind throws because the first call drops the target reference.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.download.StringFog;
import com.download.music.mp3.downloader.free.lagu.song.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ChartLauncher_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; null afterwards marks the binding as
   * released.
   */
  private ChartLauncher target;

  @UiThread
  public ChartLauncher_ViewBinding(ChartLauncher target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, so a
    // layout mismatch surfaces here rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringFog.decrypt(new byte[] {  }, new byte[] {  }), Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, StringFog.decrypt(new byte[] {  }, new byte[] {  }), RecyclerView.class);
    target.mtitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, StringFog.decrypt(new byte[] {  }, new byte[] {  }), TextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, StringFog.decrypt(new byte[] {  }, new byte[] {  }), TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, StringFog.decrypt(new byte[] {  }, new byte[] {  }), TextView.class);
    target.loadingV = Utils.findRequiredViewAsType(source, R.id.aviLoad, StringFog.decrypt(new byte[] {  }, new byte[] {  }), AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartLauncher target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[] {  }, new byte[] {  }));
    // Cleared before the view fields so any later unbind call fails the check above.
    this.target = null;

    // Nulls each field set in the constructor, so the target must not use these views after
    // unbind.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mtitleTv = null;
    target.errorTv = null;
    target.emptyTv = null;
    target.loadingV = null;
  }
}
