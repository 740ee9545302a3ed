/*
 * Turns raw fragment events into one deduplicated visible or invisible signal, then fires
 * onFirstVisible, onFragmentResume and onFragmentPause hooks for subclasses. The events are
 * ViewPager user-visible hints, add/hide switching, and resume/pause. Every path goes through
 * dispatchUserVisibleHint, which compares against currentVisibleState so each change is reported
 * once. A visible change reaches nested lazy fragments on a later main-thread message, while an
 * invisible change reaches them at once. With inflateLazy set, onCreateView returns an empty
 * container and the real layout is inflated on first visibility.
 */
package com.ralvovo.hdwjc.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 将 Fragment 的懒加载逻辑从业务逻辑中分离出来
 */

public abstract class BaseLazyLoadFragment extends BaseFragment {

    /**
     * Created lazily by getHandler on the main looper and used only to post child visibility
     * dispatches.
     */
    private Handler mHandler;
    /**
     * Stays true until the first visible dispatch of the current view, and onDestroyView sets it
     * back to true.
     */
    private boolean mIsFirstVisible = true;
    private boolean mIsVisible = false;
    /**
     * Set in onActivityCreated and cleared in onDestroyView; until it is set, setUserVisibleHint
     * changes trigger nothing.
     */
    private boolean isViewCreated = false;
    /**
     * Last state passed through dispatchUserVisibleHint; it is used to drop repeats, and child
     * fragments read it through isParentInvisible.
     */
    protected boolean currentVisibleState = false;//当前状态
    //是否懒加载inflate布局；true，在onCreateView()的时候不会inflate布局，在首次可见的时候inflate布局
    protected boolean inflateLazy = false;
    //懒加载时由onCreateView()返回的容器，首次可见时真正的布局被放入其中
    private FrameLayout realLayoutContainer = null;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hints that arrive before the view exists are picked up later by the check in
        // onActivityCreated.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be set through setInflateLazy before onCreateView runs, or the normal inflation
        // path is taken.
        if (inflateLazy){
            realLayoutContainer = new FrameLayout(mContext);
            return realLayoutContainer;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // Handles the first visibility of fragments that are shown directly rather than through a
        // later hint or unhide.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }



    /**
     * Called when the hidden state (as returned by {@link #isHidden()} of
     * the fragment has changed.  Fragments start out not hidden; this will
     * be called whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only re-dispatches after the fragment has already been shown once, as on returning from
        // the background; before that, onActivityCreated or a hint change does the first dispatch.
        if (!mIsFirstVisible) {
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                dispatchUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The hint check means a ViewPager page that is not current sends nothing when paused.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }


    public void onFragmentResume(boolean isFirstVisible){}
    public void onFragmentPause(){}
    public void onFragmentResume(){}

    private void dispatchUserVisibleHint(boolean isVisible) {
        /**
         * 父 Fragment 不可见时，子 Fragment 不分发可见
         */
        if (isVisible && isParentInvisible()) {
            return;
        }

        if (currentVisibleState==isVisible) {
            return;
        }

        // The state is recorded before the isAdded check, so a fragment that is not added is
        // marked visible without any callbacks.
        currentVisibleState = isVisible;

        if (isVisible) {
            // 该 if 块可理解为 Fragment 从不可见到可见的第一次初始化数据
            if (!isAdded()) {
                return;
            }

            // Order on first show is onFirstVisible, then onFragmentResume(true), then
            // onFragmentResume(), then the children; later shows skip onFirstVisible and pass
            // false.
            if (mIsFirstVisible) {
                onFirstVisible();
                onFragmentResume(true);
                mIsFirstVisible = false;
            } else {
                onFragmentResume(false);
            }

            onFragmentResume();//每次可见都触发
            // 该 Fragment 下一层的 Fragment 处理可见
            enqueueDispatchVisible();

            mIsVisible = true;
        } else {
            // 不可见时分发给嵌套的 Fragment
            dispatchChildVisibleState(false);
            onFragmentPause();
            mIsVisible = false;
        }
    }

    private void enqueueDispatchVisible() {

        // Posting delays the child dispatch until the current main-thread message finishes, so it
        // runs after this fragment's own callbacks.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                dispatchChildVisibleState(true);
            }
        });
    }

    public boolean ismIsFirstVisible() {
        return mIsFirstVisible;
    }

    private Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        // Parents of any other class count as visible, so only nested lazy fragments are held
        // back.
        if (parentFragment instanceof BaseLazyLoadFragment) {
            BaseLazyLoadFragment fragment = (BaseLazyLoadFragment) parentFragment;
            return !fragment.isSupportVisible();
        }
        return false;
    }

    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    /**
     * 当前 Fragment 包含父 Fragment 和子 Fragment
     * dispatchChildVisibleState 用于分发给子 Fragment 的处理显示隐藏
     */
    private void dispatchChildVisibleState(boolean visible) {
        if (!isAdded()) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> childFragments = childFragmentManager.getFragments();
        if (!childFragments.isEmpty()) {
            // Only children that are added, not hidden and carry a true user hint are told, which
            // skips non-current ViewPager pages and hidden tabs.
            for (Fragment child : childFragments) {
                // ViewPager 子 Fragment 使用 setUserVisibleHint 来设置显隐，其他情况为 add hide
                    if (child instanceof BaseLazyLoadFragment
                            && child.isAdded()
                            && !child.isHidden()
                            && child.getUserVisibleHint()) {
                        BaseLazyLoadFragment fragment = (BaseLazyLoadFragment) child;
                        fragment.dispatchUserVisibleHint(visible);
                    }
            }
        }
    }


    public void onFirstVisible() {

        if (inflateLazy){
            // The container is passed as the parent; if the returned view is not the container
            // itself, the container is cleared and the view is added into it.
            rootView = onLayoutInflaterView(LayoutInflater.from(mContext), realLayoutContainer);
            if (realLayoutContainer!=rootView){//存在更改根布局，比如外层套个srl
                realLayoutContainer.removeAllViews();
                realLayoutContainer.addView(rootView);
            }

            // In lazy mode initView runs here, once per created view, because onDestroyView resets
            // mIsFirstVisible and the next view inflates again.
            initView(rootView);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }
    public boolean hasFirstVisible(){
        return !mIsFirstVisible;
    }

    public boolean ismIsVisible() {
        return mIsVisible;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        mIsFirstVisible = true;
    }

    public void setInflateLazy(boolean lazy){
        this.inflateLazy = lazy;
    }
}
