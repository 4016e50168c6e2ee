package com.selnotor.live.stub.utils.eventbus;

/**
 * EventBus点击事件: click is the event code (see ClickEventType), data and dataS its optional
 * payloads.
 */
public class ClickEvent {

    private int click;
    private Object data;
    private String dataS;

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getDataS() {
        return dataS;
    }

    public void setDataS(String dataS) {
        this.dataS = dataS;
    }
}
