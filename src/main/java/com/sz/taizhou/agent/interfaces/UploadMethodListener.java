/*
 * Upload source choice: take a photo, or pick from the album.
 */
package com.sz.taizhou.agent.interfaces;

public interface UploadMethodListener {
    void onPhotograph();
    void onAlbum();
}
