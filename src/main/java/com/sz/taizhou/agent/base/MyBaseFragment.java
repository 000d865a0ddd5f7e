/*
 * Base fragment that inflates the layout from getLayoutId, calls init once the view exists, and
 * starts activities with a slide transition. Subclasses supply the layout and do their setup in
 * init.
 */
package com.sz.taizhou.agent.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sz.taizhou.agent.R;

public abstract class MyBaseFragment extends Fragment {
    protected ViewDataBinding dataBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated twice, once plainly here and once through DataBindingUtil below.
        // The binding root is returned when there is one; otherwise the plain view is returned and
        // dataBinding stays null.
        View itemView = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);

        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (dataBinding != null && dataBinding.getRoot() != null) {
            return dataBinding.getRoot();
        }
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is created, so init can look up views and use dataBinding.
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    /**
     * 界面跳转无参数
     *
     * @param clazz
     */
    public void launchActivity(Class clazz) {
        // A null class or intent starts nothing. requireActivity throws if the fragment is not
        // attached.
        if (clazz != null) {
            startActivity(new Intent(requireActivity(), clazz));
            // The right_enter and left_exit animations, applied right after startActivity, replace
            // the default transition.
            requireActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_exit);
        }
    }

    public void launchActivity(Intent intent) {
        if (intent != null) {
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_exit);
        }
    }
}
