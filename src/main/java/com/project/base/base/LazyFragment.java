/*
 * A fragment base that defers loadData until its view exists and setUserVisibleHint reports it
 * visible. The root view is inflated and bound once and then reused on later onCreateView calls.
 * onDestroyView resets both flags, so a recreated view starts fresh. loadData runs on every
 * visible dispatch, not just the first, and onInvisible runs only after a load has happened.
 */
package com.project.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * 类的用途：Fragment基类
 */
public abstract class LazyFragment extends Fragment {

	/**
	 * Survives onDestroyView, so a later onCreateView returns the same view without inflating or
	 * binding again.
	 */
	public View rootView;
	public boolean viewCreated = false;
	/**
	 * Set after loadData; its only use is to gate onInvisible.
	 */
	public boolean dataLoaded = false;


	/**
	 * 得到布局文件
	 */
	public abstract int getLayoutId();

	/**
	 * 初始化view
	 */
	public abstract void initView();

	/**
	 * 加载数据
	 */
	public abstract void loadData();

	/*-------------------------除了override的方法,又特殊需要可override的方法start-----------------------*/
	public void onInvisible() {
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(getLayoutId(), container, false);
			ButterKnife.bind(this, rootView);
		}
		// Set on every call, not only the first inflation, because onDestroyView cleared it.
		viewCreated = true;
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewCreated = false;
		// Clearing this stops onInvisible from firing for a recreated view until loadData has run
		// again.
		dataLoaded = false;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		// setUserVisibleHint can arrive before the view exists; calling dispatchVisibility here,
		// after initView, applies that pending hint.
		dispatchVisibility();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		dispatchVisibility();
	}

	/*---------------------------------------以下是固定方法-----------------------------------------*/
	private void dispatchVisibility() {

		// Calls made before the view exists are ignored; onViewCreated repeats the dispatch later.
		if (!viewCreated) {
			return;
		}

		// For example, swiping to this page calls loadData and sets dataLoaded; swiping away then
		// calls onInvisible. Swiping back reloads, because nothing here skips a repeat load.
		if (getUserVisibleHint()) {
			loadData();
			dataLoaded = true;
		} else {
			if (dataLoaded) {
				onInvisible();
			}
		}
	}
}
