/*
 * Image tap callback passing both a preview image string and the image URL.
 */
package com.sz.taizhou.agent.interfaces;

public interface ImageClickListener {
    void onClick(String previewImage,String imageUrl);
}
