/*
 * Connects the layout's views to LeaveDialog's fields and sends clicks on the exit and rate views
 * to its onViewClicked. The constructor does all lookups at once, and unbind undoes them so the
 * dialog no longer holds views after teardown.
 */
package com.android.download.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.download.StringFog;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

public class LeaveDialog_ViewBinding implements Unbinder {
  private LeaveDialog target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View exitView;

  private View rateView;

  @UiThread
  public LeaveDialog_ViewBinding(final LeaveDialog target, View source) {
    this.target = target;

    // These ButterKnife lookups throw if an id is missing from the layout or is the wrong view
    // type, so the layout must contain every bound id.
    target.alltv = Utils.findRequiredViewAsType(source, R.id.alltv, StringFog.decrypt(new byte[]{},new byte[]{}), TextView.class);
    target.needtv = Utils.findRequiredViewAsType(source, R.id.needtv, StringFog.decrypt(new byte[]{},new byte[]{}), TextView.class);
    target.profileiv = Utils.findRequiredViewAsType(source, R.id.profileiv, StringFog.decrypt(new byte[]{},new byte[]{}), ImageView.class);
    target.profiletv = Utils.findRequiredViewAsType(source, R.id.profiletv, StringFog.decrypt(new byte[]{},new byte[]{}), TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.exittv, StringFog.decrypt(new byte[]{},new byte[]{}));
    exitView = view;
    // Both buttons share one handler, which tells them apart by view id; the debouncing listener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratetv, StringFog.decrypt(new byte[]{},new byte[]{}));
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{},new byte[]{}));
    this.target = null;

    target.alltv = null;
    target.needtv = null;
    target.profileiv = null;
    target.profiletv = null;

    exitView.setOnClickListener(null);
    exitView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
