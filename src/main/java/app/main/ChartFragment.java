/*
 * Shows a screen of chart and mood entries and opens a chart list for whichever entry is tapped.
 * initView binds the views and the @OnClick handler to the inflated root, and onDestroyView
 * releases that binding. Each tap is matched by view id to one YTManager constant. That constant,
 * the tapped view's label and the host activity are passed to ChartLauncher.launch.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.download.okhttp3.yt.YTManager;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends BaseFragment {
    /**
     * Set in initView and released in onDestroyView, so onDestroyView depends on initView having
     * run first; otherwise unbind() is called on null.
     */
    Unbinder unbinder;
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdpter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    protected void initDatas() {
        super.initDatas();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
         // Binding here is what wires onViewClicked to the nine ids; before this call, taps on
         // them do nothing.
         unbinder = ButterKnife.bind(this, root);

    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super drops the view references held for this fragment's now-destroyed
        // view.
        unbinder.unbind();
    }

    /**
     * Every id listed here has a matching case below, and each case casts the view to TextView, so
     * these views must be TextViews or subclasses or the cast throws.
     */
    @OnClick({R.id.moodeasy, R.id.moodevening, R.id.moodmelody, R.id.new20, R.id.new50, R.id.newweek, R.id.top100golobal, R.id.top100us, R.id.toprock50})
    public void onViewClicked(View view) {
        // Example: tapping moodeasy launches with YTManager.MOOD_EASY and that view's visible text
        // as the second string argument.
        switch (view.getId()) {
            case R.id.moodeasy:
                ChartLauncher.launch(getActivity(), YTManager.MOOD_EASY, ((TextView) view).getText().toString());
                break;
            case R.id.moodevening:
                ChartLauncher.launch(getActivity(), YTManager.MOOD_EVENING, ((TextView) view).getText().toString());

                break;
            case R.id.moodmelody:
                ChartLauncher.launch(getActivity(), YTManager.MOOD_MELODY, ((TextView) view).getText().toString());

                break;
            case R.id.new20:
                ChartLauncher.launch(getActivity(), YTManager.NEW_20, ((TextView) view).getText().toString());

                break;
            case R.id.new50:
                ChartLauncher.launch(getActivity(), YTManager.NEW_50, ((TextView) view).getText().toString());

                break;
            case R.id.newweek:
                ChartLauncher.launch(getActivity(), YTManager.NEW_WEEK, ((TextView) view).getText().toString());

                break;
            case R.id.top100golobal:
                ChartLauncher.launch(getActivity(), YTManager.TOP_100_GLOBAL, ((TextView) view).getText().toString());

                break;
            case R.id.top100us:
                ChartLauncher.launch(getActivity(), YTManager.TOP_100_US, ((TextView) view).getText().toString());

                break;
            case R.id.toprock50:
                ChartLauncher.launch(getActivity(), YTManager.TOP_ROCK_50, ((TextView) view).getText().toString());

                break;
        }
    }
}
