/*
 * Shows a bottom sheet for choosing a region and keeps three pieces of state that the click
 * handlers share. dataSource holds the fetched tree after the first successful load, so later taps
 * reopen the picker without a new request. areaName and areaCode are overwritten together by each
 * picker result and read by the save handler. Saving is refused until a code has been chosen.
 */
package com.sz.taizhou.agent.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean;
import com.sz.taizhou.agent.databinding.DialogCustomAddressBinding;
import com.sz.taizhou.agent.interfaces.CustomAddressJavaListener;
import com.sz.taizhou.agent.utils.ToastTipUtil;
import com.sz.taizhou.agent.vm.DriverExpectLineViewModel;

import java.util.ArrayList;

/**
 * Picks the permanent residence. The rlSelectAddress row opens SelectAddressDialog over the
 * province → city → district tree of listGuangdongHongKong (loaded on the first tap), and tvTitle
 * shows the chosen path. tvSave closes and hands the listener the path's names joined by "/" and
 * the code of its last level; both are non-null.
 */
public class CustomAddressJavaDialog extends DialogFragment {
    private CustomAddressJavaListener customAddressJavaListener;
    private DialogCustomAddressBinding binding;
    private final ArrayList<ListGuangdongHongKongBean> dataSource = new ArrayList<>();
    /**
     * Both start empty. An empty areaCode is how the save handler tells that nothing has been
     * picked yet.
     */
    private String areaName = "";
    private String areaCode = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCanceledOnTouchOutside(false);
        }
        binding = DialogCustomAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full width and content height, pinned to the bottom edge, so the dialog sits like a
        // sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields outlive the view, so a recreated view shows the last chosen path again.
        if (!TextUtils.isEmpty(areaName)) {
            binding.tvTitle.setText(areaName);
        }
        binding.tvCancellation.setOnClickListener(v -> dismiss());
        binding.tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(areaCode)) {
                ToastTipUtil.INSTANCE.toastShow("请先选择地址");
                return;
            }
            // The dialog closes before the listener runs, so whatever the listener opens is not
            // under this dialog.
            dismiss();
            if (customAddressJavaListener != null) {
                customAddressJavaListener.onSave(areaName, areaCode);
            }
        });
        binding.rlSelectAddress.setOnClickListener(v -> {
            // After one successful load, the cached tree is reused. After a failed load, the list
            // is still empty, so the next tap asks again.
            if (!dataSource.isEmpty()) {
                showPicker();
                return;
            }
            // The ViewModel is scoped to this dialog fragment, not to the activity.
            DriverExpectLineViewModel viewModel = new ViewModelProvider(this).get(DriverExpectLineViewModel.class);
            LoadingDialog.show(requireActivity(), "加载中...", () ->
                    viewModel.listGuangdongHongKong().observe(getViewLifecycleOwner(), response -> {
                        LoadingDialog.colse();
                        // Only code "0" with non-null data counts as success. Anything else shows
                        // the server message and leaves the cache empty.
                        if ("0".equals(response.getCode()) && response.getData() != null) {
                            // Clearing first means the list holds exactly one copy of the tree.
                            dataSource.clear();
                            dataSource.addAll(response.getData());
                            showPicker();
                        } else {
                            ToastTipUtil.INSTANCE.toastShow(response.getMsg());
                        }
                    }));
        });
    }

    private void showPicker() {
        SelectAddressDialog picker = new SelectAddressDialog();
        picker.setTitle("选择常住地");
        picker.setDataSource(dataSource);
        picker.setSelectAddressListener(path -> {
            StringBuilder name = new StringBuilder();
            for (ListGuangdongHongKongBean bean : path) {
                // The separator goes only before the second and later names. For a path A, B, C
                // this gives "A/B/C", and areaCode becomes C's code.
                name.append(name.length() == 0 ? "" : "/").append(bean.getName());
            }
            areaName = name.toString();
            // The picker's path must hold at least one level, or get(size - 1) throws.
            areaCode = path.get(path.size() - 1).getCode();
            if (binding != null) {
                binding.tvTitle.setText(areaName);
            }
        });
        // Using the child fragment manager ties the picker's lifetime to this dialog.
        picker.show(getChildFragmentManager(), "TAG");
    }

    /** Read when 保存 is tapped, so it may be set after show. */
    public void setCustomAddressJavaListener(CustomAddressJavaListener customAddressJavaListener) {
        this.customAddressJavaListener = customAddressJavaListener;
    }
}
