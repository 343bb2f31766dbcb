/*
 * Home screen fragment that takes a search keyword from a text field, the keyboard's search action
 * or a suggestion tag and opens SearchActivity with it, and shows an MREC ad when the app config
 * allows it. ButterKnife injects the views in initView, and the returned Unbinder is kept so that
 * onDestroyView can release them. mTags backs the tag container, so a tag's click position indexes
 * into it. Tag clicks and long clicks write the tag text into the field and simulate a tap on
 * searchTv, so they go through the same empty-keyword check as the button. When the view is torn
 * down, the API client is cancelled and both ad singletons are hidden and destroyed.
 */
package app.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.download.StringFog;
import com.android.download.googleads.MaxMrec;
import com.android.download.googleads.MaxSearchBanner;
import com.android.download.okhttp3.JamApi;
import com.android.download.untils.ToastUtils;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

  @BindView(R.id.tvLink) TextView tvLink;
  @BindView(R.id.tvNotice) TextView tvNotice;
  @BindView(R.id.layout_notice) LinearLayout layout_notice;
  @BindView(R.id.search_et) EditText searchEv;
  @BindView(R.id.tagView) TagContainerLayout tagContainerLayout;
  @BindView(R.id.mrecLayout) LinearLayout mrecLayout;
  @BindView(R.id.search_tv) TextView searchTv;

  /**
   * Set in initView and used in onDestroyView, so initView must have run before the view is
   * destroyed.
   */
  private Unbinder unbinder;

  /**
   * Cleared before each fill so a repeated initListener call does not duplicate tags; positions
   * reported by the tag listener refer to this list.
   */
  private List<String> mTags = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_main;
  }

  @Override public void initDatas() {
    loadMrec();
  }

  @Override protected void initListener() {
    // The listener returns false in every case, so the IME still performs its default handling
    // after a search is launched.
    searchEv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String keyword = searchEv.getText().toString();
          // An empty field shows a toast and launches nothing, the same check onViewClicked makes.
          if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(StringFog.decrypt(new byte[] {}, new byte[] {}));
            return false;
          }
          SearchActivity.launch(getActivity(), keyword);
        }
        return false;
      }
    });

    mTags.clear();
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));
    mTags.add(StringFog.decrypt(new byte[] {}, new byte[] {}));

    // The container is handed the same list object the click callbacks read from, so list order
    // fixes tag positions.
    tagContainerLayout.setTags(mTags);
    tagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
      @Override public void onTagCrossClick(int position) {
        // The position is bounds-checked against mTags before it is used, so an out-of-range index
        // launches nothing instead of throwing.
        if (position >= 0 && position < mTags.size()) {
          SearchActivity.launch(getContext(), mTags.get(position));
        }
      }

      @Override public void onTagLongClick(int position, String text) {
        searchEv.setText(text);
        // Routes through the debounced click listener set up by the view binding, which calls
        // onViewClicked with the text just set.
        searchTv.performClick();
      }

      @Override public void onTagClick(int position, String text) {
        searchEv.setText(text);
        searchTv.performClick();
      }
    });
  }

  @Override protected void initView(View view, Bundle savedInstanceState) {
    unbinder = ButterKnife.bind(this, view);
  }

  @Override public void onDestroyView() {
    unbinder.unbind();
    // Stops any request still held by jamApi, since the view it would update is being released.
    jamApi.cancel();
    super.onDestroyView();
    // Ads are torn down after super.onDestroyView, whether or not loadMrec ever loaded one.
    MaxSearchBanner.getInstance().hideBanner();
    MaxSearchBanner.getInstance().destroyAd();
    MaxMrec.getInstance().hideMrec();
    MaxMrec.getInstance().destroyAd();
  }

  private void loadMrec() {
    // Skips the ad when the config disables it, or when the layout or the activity is not
    // available yet.
    if (!AppConfig.config.showNative) return;
    if (mrecLayout == null) return;
    if (getActivity() == null) return;
    MaxMrec.getInstance().loadMrec(getActivity(), mrecLayout);
  }

  @Override public void onStart() {
    super.onStart();
  }

  /**
   * Reached from the debounced listener set in the view binding, so tag clicks that call
   * performClick end up here too.
   */
  @OnClick({ R.id.search_tv }) public void onViewClicked() {
    String keyword = searchEv.getText().toString();
    if (TextUtils.isEmpty(keyword)) {
      ToastUtils.show(StringFog.decrypt(new byte[] {}, new byte[] {}));
      return;
    }
    SearchActivity.launch(getActivity(), keyword);
  }

  /**
   * Field initializers run before any method call, so jamApi is non-null by the time onDestroyView
   * cancels it.
   */
  private JamApi jamApi = new JamApi();

}
