package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import model.DownloadEvent;

/**
 * The home pages' template: inflates getLayoutId, then initView, initDatas, initListener; registers
 * with EventBus when isStartEventBus; onLazyLoadFirst once and onLazyLoad each time the page is shown
 * (MainActivity's pager resumes only the page on screen).
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Kept per fragment instance, not per view, so onLazyLoadFirst runs once even if the view is
     * destroyed and rebuilt.
     */
    private boolean firstLoad = true;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected void initDatas() {
    }

    protected abstract void initListener();

    protected boolean isStartEventBus() {
        return false;
    }

    protected void onLazyLoadFirst() {
    }

    protected void onLazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initDatas();
        initListener();
        if (isStartEventBus()) EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            onLazyLoadFirst();
        }
        onLazyLoad();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes, mirroring registration in onViewCreated.
        if (isStartEventBus()) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** EventBus refuses a subscriber without a @Subscribe method: the registering pages (charts, song list) get this one; it does nothing. */
    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
    }
}
