/*
 * Binds the five row views of a LibraryAdapter.MyHolder by resource id and clears them again on
 * unbind. Each binder serves one holder, so unbind can succeed only once.
 */
package com.android.download.worker.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.download.StringFog;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

public class LibraryAdapter$MyHolder_ViewBinding implements Unbinder {
   /**
    * The bound holder; set to null by unbind, which is how a second unbind is detected.
    */
   private LibraryAdapter.MyHolder holderRef;

   @UiThread
   public LibraryAdapter$MyHolder_ViewBinding(LibraryAdapter.MyHolder holder, View view) {
      this.holderRef = holder;
      // findRequiredViewAsType throws when the id is absent from the row layout or the view has
      // another type; the decoded string goes into that error.
      holder.imageIv = Utils.findRequiredViewAsType(view, R.id.image_iv, StringFog.decrypt(new byte[]{}, new byte[]{}), ImageView.class);
      holder.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
      holder.artistTv = Utils.findRequiredViewAsType(view, R.id.artist_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
      holder.durationTv = Utils.findRequiredViewAsType(view, R.id.duration_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
      holder.playIv = Utils.findRequiredViewAsType(view, R.id.play_iv, StringFog.decrypt(new byte[]{}, new byte[]{}), ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      LibraryAdapter.MyHolder holder = this.holderRef;
      if (holder == null) {
         // A second unbind fails loudly rather than doing nothing.
         throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
      } else {
         // The reference is dropped before the fields are cleared, so this binder cannot touch the
         // holder again.
         this.holderRef = null;
         holder.imageIv = null;
         holder.titleTv = null;
         holder.artistTv = null;
         holder.durationTv = null;
         holder.playIv = null;
      }
   }
}
