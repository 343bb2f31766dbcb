/*
 * Fills LibraryFragment's four view fields by id and nulls them on unbind; the fragment keeps this
 * binder as the Unbinder returned by ButterKnife.bind and calls unbind in onDestroyView. Once the
 * fields are null, the fragment's null checks keep a late scan result away from the views.
 */
package com.android.download.worker.library;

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

public class LibraryFragment_ViewBinding implements Unbinder {
   /**
    * The bound fragment; null after unbind, so a second unbind throws.
    */
   private LibraryFragment fragmentRef;

   @UiThread
   public LibraryFragment_ViewBinding(LibraryFragment fragment, View view) {
      this.fragmentRef = fragment;
      // Throws when the id is absent from the layout or the view has another type; the decoded
      // string goes into that error.
      fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv, StringFog.decrypt(new byte[]{}, new byte[]{}), RecyclerView.class);
      fragment.emptyTv = Utils.findRequiredViewAsType(view, R.id.empty_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
      fragment.alltitleTv = Utils.findRequiredViewAsType(view, R.id.alltitle, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
      fragment.loadingV = Utils.findRequiredViewAsType(view, R.id.aviLoad, StringFog.decrypt(new byte[]{}, new byte[]{}), AVLoadingIndicatorView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      LibraryFragment fragment = this.fragmentRef;
      if (fragment == null) {
         throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
      } else {
         // The reference is dropped first so this binder cannot touch the fragment again.
         this.fragmentRef = null;
         fragment.mRecyclerView = null;
         fragment.emptyTv = null;
         fragment.alltitleTv = null;
         fragment.loadingV = null;
      }
   }
}
