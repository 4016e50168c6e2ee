/*
 * Public-field record of one bag item with its resources, timing and wear state.
 */
package com.selnotor.live.stub.entity;

public class DressUpListBean {
    public int bagId;//商品或装扮ID
    public String name;//商品或装扮的名称
    public String type;//种类
    public String dynamicResource;
    public String icon;//商品或装扮的封面图
    public String staticResource;
    public String effectiveTime;//有效时间
    public double multiple;//属性加成
    public int effectiveStatus;//使用状态【0过期】【1使用中】
    public int isWear;//佩戴状态【0未佩戴】【1佩戴中】
    /**
     * Starts false and is independent of isWear, which holds the int wear status.
     */
    public boolean isSelect;
}
