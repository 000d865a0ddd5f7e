/*
 * Picture grid callbacks: add from the album, or view the picture at a position.
 */
package com.sz.taizhou.agent.interfaces;

public interface PictureListener {

    void addAnAlbum();
    void onLookPicture(int position);
}
