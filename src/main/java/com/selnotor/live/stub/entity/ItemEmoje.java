/*
 * Holds a Bitmap with its position, offsets and scale as public fields.
 */
package com.selnotor.live.stub.entity;

import android.graphics.Bitmap;

public class ItemEmoje {

    public Bitmap bitmap;

    public int offsetX;

    public int offsetY;

    public int x;

    public int y;

    public float scale;

}
