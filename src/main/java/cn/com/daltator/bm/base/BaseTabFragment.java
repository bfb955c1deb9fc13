/*
 * Tab fragment that reuses its first inflated view each time it is shown again. It only rebinds
 * views and reapplies the title bar, so initView and initData run once per instance.
 */
package cn.com.daltator.bm.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * tabFragment基类
 */
public abstract class BaseTabFragment extends BaseFragment {

    private BaseTabActivity tabAty;
    /**
     * Set on the first onViewCreated so that later calls only rebind.
     */
    private boolean isInit = false;

    @Override

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tabAty = (BaseTabActivity) getActivity();
        // A reused view still needs initCustomActionBar, since another tab may have changed the
        // activity's shared title bar.
        if (isReCreateView() || mainView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            initCustomActionBar();
            return mainView;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (isInit) {
            // Rebinding is needed because onDestroyView unbinds every time the view is detached.
            ButterKnife.bind(this, view);
        } else {
            isInit = true;
            super.onViewCreated(view, savedInstanceState);
        }
    }

    /**
     * 是否重新加载view，否则只会调用一次onCreate
     *
     * @return
     */
    protected boolean isReCreateView() {
        return false;
    }

}
