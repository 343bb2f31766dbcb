/*
 * Binds a ChartFragment to nine chart and mood views found in an inflated layout, and sends every
 * click on them to the fragment's single onViewClicked handler. The constructor looks up each
 * required view by resource id, keeps it in a field and attaches a DebouncingOnClickListener, so
 * quick repeated taps produce one callback. unbind later detaches those listeners and drops every
 * reference. Construction must happen before any click can arrive, and unbind may run only once
 * per instance.
 */
package app.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.download.StringFog;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

public class ChartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the clicks; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ChartFragment target;

  /**
   * The nine view fields exist only so unbind can remove their listeners later; the fragment
   * itself is never given these views.
   */
  private View viewTop100Global;

  private View viewTop100Us;

  private View viewTopRock50;

  private View viewNewWeek;

  private View viewNew50;

  private View viewNew20;

  private View viewMoodEvening;

  private View viewMoodEasy;

  private View viewMoodMelody;

  @UiThread
  public ChartFragment_ViewBinding(final ChartFragment target, View source) {
    // The anonymous listeners capture the final constructor parameter rather than this field, so
    // they keep reaching the fragment until unbind replaces them with null.
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing any of the
    // nine ids fails here at bind time instead of on a later click; the decrypted string is the
    // description used in that error.
    view = Utils.findRequiredView(source, R.id.top100golobal, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewTop100Global = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been posted
    // through on the main thread, so a double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine views share this one handler, which must tell them apart from v, for example by
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top100us, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewTop100Us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toprock50, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewTopRock50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newweek, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewNewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new50, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewNew50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new20, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewNew20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moodevening, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewMoodEvening = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moodeasy, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewMoodEasy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moodmelody, StringFog.decrypt(new byte[]{}, new byte[]{}));
    viewMoodMelody = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind on the same instance throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
    }
    target = null;

    // Each listener is cleared before its field, because the listener holds the fragment and the
    // view may outlive this binding.
    viewTop100Global.setOnClickListener(null);
    viewTop100Global = null;
    viewTop100Us.setOnClickListener(null);
    viewTop100Us = null;
    viewTopRock50.setOnClickListener(null);
    viewTopRock50 = null;
    viewNewWeek.setOnClickListener(null);
    viewNewWeek = null;
    viewNew50.setOnClickListener(null);
    viewNew50 = null;
    viewNew20.setOnClickListener(null);
    viewNew20 = null;
    viewMoodEvening.setOnClickListener(null);
    viewMoodEvening = null;
    viewMoodEasy.setOnClickListener(null);
    viewMoodEasy = null;
    viewMoodMelody.setOnClickListener(null);
    viewMoodMelody = null;
  }
}
