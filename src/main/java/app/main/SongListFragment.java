/*
 * Shows a list of songs in a single-column RecyclerView, loading it from one of two remote sources
 * and filtering it against a word list before display. initView reads the style argument, builds
 * the adapter over the shared mDatas list and switches mType to 9 when the config and the open
 * count allow it. onLazyLoadFirst and taps on the error text both call requestDatas, which clears
 * mDatas, shows the loading indicator and fills the list from the chosen source. dealData then
 * shuffles, filters and notifies the adapter, while empty and error switch the status views. The
 * adapter and the loaders share one list instance, so mDatas must be changed in place and never
 * replaced.
 */
package app.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.download.StringFog;
import com.android.download.adapter.MusicAdapter;
import com.android.download.log.Sourcefrom;
import com.android.download.okhttp3.JamApi;
import com.android.download.okhttp3.yt.YTManager;
import com.android.download.untils.Constants;
import com.android.download.untils.Timeutils;
import com.download.music.mp3.downloader.free.lagu.song.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.core.AppConfig;

import model.SongInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class SongListFragment extends BaseFragment {
  /**
   * Bundle key under which newInstance stores the style and initView reads it back.
   */
  protected static final String STYLE = StringFog.decrypt(new byte[]{},new byte[]{});
  @BindView(R.id.rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.error_tv)
  TextView errorTv;
  @BindView(R.id.empty_tv)
  TextView emptyTv;
  @BindView(R.id.aviLoad)
  AVLoadingIndicatorView loadingV;
  Unbinder unbinder;
  /**
   * 0 selects loadDefaultList and any other value selects loadAlternateList, but only when mType
   * is 9.
   */
  private int mStyle = 0;
  /**
   * 9 selects the YTManager loaders; any other value, including the default 1, uses JamApi.
   */
  private int mType = 1;

  private MusicAdapter mAdapter;
  /**
   * The same instance is handed to MusicAdapter in initView, so adding, removing and clearing here
   * is what the adapter shows after notifyDataSetChanged.
   */
  private ArrayList<SongInfo> mDatas = new ArrayList<>();




  /**
   * The style is passed through setArguments, so it is read back the same way in initView on every
   * creation of the view.
   */
  public static SongListFragment newInstance(int style) {
    SongListFragment fragment = new SongListFragment();
    Bundle args = new Bundle();
    args.putInt(STYLE, style);
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_common_songs;
  }

  @Override
  protected void initDatas() {
    super.initDatas();
  }


  @Override
  protected void initListener() {

    // Retry path: a tap reloads from scratch, because requestDatas clears mDatas before loading.
    errorTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //load datas
        requestDatas();
      }
    });
  }

  @Override
  protected void initView(View v, Bundle savedInstanceState) {
    // Binding must come first, since every view field used below and in the status methods is null
    // until ButterKnife.bind returns.
    this.unbinder = ButterKnife.bind(this, v);
    if (getArguments() != null) {
      mStyle = getArguments().getInt(STYLE);
    }
    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    mAdapter = new MusicAdapter(getActivity(), mDatas);
    mRecyclerView.setAdapter(mAdapter);
    // All three parts must hold: either network check passes, the yt config flag is set, and the
    // open count has reached config.opencount. For example, opencount 3 with a count of 2 keeps
    // mType at 1 and the JamApi list. The source is chosen only here, so it stays fixed for the
    // life of the view.
    if ((Sourcefrom.isVpnActive() || Sourcefrom.isAllowed()) && AppConfig.config.yt && Constants.getOpenCount() >= AppConfig.config.opencount) {
      mType = 9;
    }
  }

  @Override
  protected boolean isStartEventBus() {
    return true;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After unbind the four bound views are null, so later load callbacks rely on the null guards
    // in dealData, empty and error.
    unbinder.unbind();
  }

  @Override
  protected void onLazyLoadFirst() {
    super.onLazyLoadFirst();
    requestDatas();
  }

  //是否包含敏感词
  private boolean containsBanWord(String name, List<String> banwords) {
    if (TextUtils.isEmpty(name)) return false;
    name = name.replaceAll(StringFog.decrypt(new byte[]{},new byte[]{}), "").toLowerCase();
    for (String banword : banwords) {
      if (TextUtils.isEmpty(banword)) continue;
      if (name.contains(banword)) {
        return true;
      }
    }
    return false;
  }

  private void dealData() {
    // Only loadingV is checked, but all three status views become null together after
    // onDestroyView.
    if (loadingV != null) {
      loadingV.setVisibility(View.GONE);
      errorTv.setVisibility(View.GONE);
      emptyTv.setVisibility(View.GONE);
    }
    if (mDatas == null || mDatas.size() == 0) {
      empty();
    } else {
      // Shuffling before filtering gives each load a different order.
      Collections.shuffle(mDatas);
      // The word list is rebuilt on every call from two decrypted lists plus up to three config
      // strings, each split on a decrypted separator, and empty config strings are skipped.
      // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before addAll.
      String[] bw = StringFog.decrypt(new byte[]{},new byte[]{}).split(StringFog.decrypt(new byte[]{},new byte[]{}));
      List<String> banwords = new ArrayList<>(Arrays.asList(bw));
      banwords.addAll(Arrays.asList(StringFog.decrypt(new byte[]{},new byte[]{}).split(StringFog.decrypt(new byte[]{},new byte[]{}))));
      if (!TextUtils.isEmpty(AppConfig.config.banbigartist)) {
        banwords.addAll(Arrays.asList(AppConfig.config.banbigartist.split(StringFog.decrypt(new byte[]{},new byte[]{}))));
      }
      if (!TextUtils.isEmpty(AppConfig.config.so)) {
        banwords.addAll(Arrays.asList(AppConfig.config.so.split(StringFog.decrypt(new byte[]{},new byte[]{}))));
      }
      if (!TextUtils.isEmpty(AppConfig.config.sx)) {
        banwords.addAll(Arrays.asList(AppConfig.config.sx.split(StringFog.decrypt(new byte[]{},new byte[]{}))));
      }
      // Iterator.remove is used because removing from mDatas inside a for-each loop would throw
      // ConcurrentModificationException.
      Iterator<SongInfo> iterator = mDatas.iterator();
      while (iterator.hasNext()) {
        SongInfo song = iterator.next();
        // A song is dropped if either its title or its artist name matches any word.
        if (containsBanWord(song.title, banwords) || containsBanWord(song.artistName, banwords)) {
          iterator.remove();
        }
      }
      // If filtering removed every song, the empty view is shown; the adapter is still notified,
      // so it renders the now empty list.
      if (mDatas == null || mDatas.size() == 0) {
        empty();
      }
      if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
  }

  private void requestDatas() {
    // Clearing first keeps repeated retries from appending duplicates.
    mDatas.clear();
    loadingV.setVisibility(View.VISIBLE);
    errorTv.setVisibility(View.GONE);
    emptyTv.setVisibility(View.GONE);


    if (mType == 9) {
      if (mStyle == 0) {
        // The two YTManager branches differ only in which loader they call; each result item is
        // converted to a SongInfo the same way.
        YTManager.getInstance().loadDefaultList(new YTManager.onSearchListener() {
          @Override
          public void onEmpty() {
            empty();
          }

          @Override
          public void onError() {
            error();
          }

          @Override
          public void onResult(List<StreamInfoItem> resultList) {
            if (resultList == null || resultList.isEmpty()) {
              empty();
            } else {
              for (int i = 0; i < resultList.size(); i++) {
                StreamInfoItem s = resultList.get(i);
                SongInfo info = new SongInfo();
                info.setDuration(Timeutils.formatDuration((int) s.getDuration()));
                info.channel = 9;
                // The id comes from the URL when there is one; otherwise it falls back to the
                // item's hashCode, which can differ between loads.
                info.id = !TextUtils.isEmpty(s.getUrl()) ? Sourcefrom.getIdFromUrl(s.getUrl()) : String.valueOf(s.hashCode());
                info.setTitle(s.getName());
                info.setArtistName(s.getUploaderName());
                // No download URL is set here; the item keeps only its listen URL.
                info.setDownloadUrl(null);
                info.setListenUrl(s.getUrl());
                // Only the first thumbnail is used, and only when its URL is non-empty.
                List<Image> images = s.getThumbnails();
                if (images.size() > 0) {
                  if (!TextUtils.isEmpty(images.get(0).getUrl())) {
                    info.setImage(images.get(0).getUrl());
                  }
                }
                mDatas.add(info);
              }
              dealData();
            }
          }
        });
      } else {
        YTManager.getInstance().loadAlternateList(new YTManager.onSearchListener() {
          @Override
          public void onEmpty() {
            empty();
          }

          @Override
          public void onError() {
            error();
          }

          @Override
          public void onResult(List<StreamInfoItem> resultList) {
            if (resultList == null || resultList.isEmpty()) {
              empty();
            } else {
              for (int i = 0; i < resultList.size(); i++) {
                StreamInfoItem s = resultList.get(i);
                SongInfo info = new SongInfo();
                info.setDuration(Timeutils.formatDuration((int) s.getDuration()));
                info.channel = 9;
                info.id = !TextUtils.isEmpty(s.getUrl()) ? Sourcefrom.getIdFromUrl(s.getUrl()) : String.valueOf(s.hashCode());
                info.setTitle(s.getName());
                info.setArtistName(s.getUploaderName());
                info.setDownloadUrl(null);
                info.setListenUrl(s.getUrl());
                List<Image> images = s.getThumbnails();
                if (images.size() > 0) {
                  if (!TextUtils.isEmpty(images.get(0).getUrl())) {
                    info.setImage(images.get(0).getUrl());
                  }
                }
                mDatas.add(info);
              }
              dealData();
            }
          }
        });
      }
    } else {
      // Requests 20 tracks starting at offset 0; a null or empty track list shows the empty view
      // rather than the error view.
      new JamApi().loadTopTracks(0, 20, new JamApi.JamCallback() {
        @Override
        public void onTracks(List<SongInfo> datas) {
          if (datas == null || datas.isEmpty()) {
            empty();
          } else {
            mDatas.addAll(datas);
            dealData();
          }
        }

        @Override
        public void onResult(boolean empty) {
          // The empty flag is ignored, so every onResult call shows the error view.
          error();
        }
      });
    }
  }

  private void empty() {
    // The errorTv guard turns calls that arrive after onDestroyView into no-ops.
    if (errorTv != null) {
      errorTv.setVisibility(View.GONE);
      loadingV.setVisibility(View.GONE);
      emptyTv.setVisibility(View.VISIBLE);
    }
  }

  private void error() {
    if (errorTv != null) {
      errorTv.setVisibility(View.VISIBLE);
      loadingV.setVisibility(View.GONE);
      emptyTv.setVisibility(View.GONE);
    }
  }
}
