package com.selnotor.live.stub.entity;

/**
 * One room emoji. Off the mic, emojis whose type or mic is 2 are hidden; mic 0 sends svga
 * straight to the room, other emojis go through the server by id.
 */
public class EmoticonBean {

    private int id;
    private String name;
    private String image;
    private String svga;
    private int type;
    private int mic;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSvga() {
        return svga;
    }

    public int getType() {
        return type;
    }

    public int getMic() {
        return mic;
    }
}
