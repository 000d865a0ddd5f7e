/*
 * Shows one attached file per row, with its name and a thumbnail or type icon chosen from the
 * record's file type. The tap action also matches the type. Images load the remote file name
 * through Glide and go to FileListListener.onViewPicture. Word, Excel and PDF files show an icon
 * and go to onViewingDocuments. Archives and all other types only show a toast. The listener comes
 * from setFileListListener and is read when a tap happens.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.ListMultipleBean;
import com.sz.taizhou.agent.interfaces.FileListListener;
import com.sz.taizhou.agent.utils.CheckUtil;
import com.sz.taizhou.agent.utils.ToastTipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表适配器
 */
public class FileListAdapter extends CommonAdapter<ListMultipleBean> {
    /**
     * Receives picture and document taps. Archive and unsupported-type taps never use it.
     */
    private FileListListener fileListListener;

    public void setFileListListener(FileListListener fileListListener) {
        this.fileListListener = fileListListener;
    }

    public FileListAdapter(Context context, List<ListMultipleBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final ListMultipleBean listMultipleBean) {
        ImageView fileImage = holder.getView(R.id.ivFile);
        TextView tvFileName = holder.getView(R.id.tvFileName);

        tvFileName.setText(listMultipleBean.getFileName());

        // Types are matched as exact strings, so "png", "jpeg" and "jpg" count as images, but
        // "PNG" falls through to the unsupported branch.
        if (listMultipleBean.getFileType().equals("png") || listMultipleBean.getFileType().equals("jpeg") || listMultipleBean.getFileType().equals("jpg")) {
            Glide.with(fileImage.getContext())
                    .load(listMultipleBean.getRemoteFileName())
                    .into(fileImage);
            fileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        // The picture callback takes a list, so the single record is wrapped in a
                        // new one-item list.
                        ArrayList<ListMultipleBean> list =new ArrayList<>();
                        list.add(listMultipleBean);
                        fileListListener.onViewPicture(list);
                    }
                }
            });
        } else if (listMultipleBean.getFileType().equals("docx") || listMultipleBean.getFileType().equals("doc") || listMultipleBean.getFileType().equals("xlsx") || (listMultipleBean.getFileType().equals("xls") ||
                (listMultipleBean.getFileType().equals("pdf")))) {
            //分别判断是哪个文件类型，不同文件，显示不同的icon
            if (listMultipleBean.getFileType().equals("docx") || listMultipleBean.getFileType().equals("doc")) {
                // Within documents, "docx" and "doc" get the Word icon and "xlsx" and "xls" the
                // Excel icon. The remaining case can only be "pdf" and gets the PDF icon.
                Glide.with(fileImage.getContext())
                        .load(R.mipmap.ic_file_word)
                        .into(fileImage);
            } else if (listMultipleBean.getFileType().equals("xlsx") || listMultipleBean.getFileType().equals("xls")) {
                Glide.with(fileImage.getContext())
                        .load(R.mipmap.ic_file_excel)
                        .into(fileImage);
            } else {
                Glide.with(fileImage.getContext())
                        .load(R.mipmap.ic_file_pdf)
                        .into(fileImage);
            }
            // This tap calls the listener directly, without the CheckUtil.isFastClick() test used
            // on images.
            fileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileListListener.onViewingDocuments(listMultipleBean);
                }
            });
        } else if (listMultipleBean.getFileType().equals("zip") || listMultipleBean.getFileType().equals("rar")) {
            Glide.with(fileImage.getContext())
                    .load(R.mipmap.ic_file_zip)
                    .into(fileImage);
            // Archives cannot be opened from the list, and the tap only shows a toast.
            fileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastTipUtil.INSTANCE.toastShow("无法打开压缩文件！");
                }
            });
        } else {
            // For any other type no image is loaded: a reused row's earlier image is cleared.
            Glide.with(fileImage.getContext()).clear(fileImage);
            // Each branch sets its own click listener, replacing any set on an earlier bind, so a
            // view never keeps another file's action.
            fileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastTipUtil.INSTANCE.toastShow("不支持的文件格式！");
                }
            });
        }
    }


}
