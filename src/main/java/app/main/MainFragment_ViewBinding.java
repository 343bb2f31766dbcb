/*
 * Binds MainFragment's view fields to views looked up by id in the inflated layout, and connects
 * the search_tv view's click to fragment.onViewClicked through a debouncing listener. The
 * constructor fills all seven fields. Unbind clears them, removes the click listener and drops the
 * target, so a second unbind throws.
 */
package app.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.download.StringFog;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import co.lujun.androidtagview.TagContainerLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View sourceView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment fragment, View source) {
    this.target = fragment;

    // Each findRequiredViewAsType call throws when the id is absent from the layout or the view
    // has a different type, so a layout mismatch fails at bind time.
    fragment.tagContainerLayout = Utils.findRequiredViewAsType(source, R.id.tagView, StringFog.decrypt(new byte[]{}, new byte[]{}), TagContainerLayout.class);
    fragment.layout_notice = Utils.findRequiredViewAsType(source, R.id.layout_notice, StringFog.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
    fragment.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    fragment.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    fragment.mrecLayout = Utils.findRequiredViewAsType(source, R.id.mrecLayout, StringFog.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
    fragment.searchEv = Utils.findRequiredViewAsType(source, R.id.search_et, StringFog.decrypt(new byte[]{}, new byte[]{}), EditText.class);
    // Looked up as a plain View first, because the listener is set on the same object that is then
    // cast into searchTv.
    sourceView = Utils.findRequiredView(source, R.id.search_tv, StringFog.decrypt(new byte[]{}, new byte[]{}));
    fragment.searchTv = Utils.castView(sourceView, R.id.search_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[] {}, new byte[] {}));

    this.target = null;

    target.tagContainerLayout = null;
    target.layout_notice = null;
    target.tvLink = null;
    target.tvNotice = null;
    target.mrecLayout = null;
    target.searchEv = null;
    target.searchTv = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
