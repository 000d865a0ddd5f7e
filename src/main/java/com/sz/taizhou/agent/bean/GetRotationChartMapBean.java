package com.sz.taizhou.agent.bean;

/**
 * A home banner: a remote image (imageUrl) with its link and title, or, for the local
 * placeholder, a drawable resource id in dataSource.
 */
public class GetRotationChartMapBean {
    private Integer dataSource;
    private String imageUrl;
    private String linkUrl;
    private String title;

    public Integer getDataSource() { return dataSource; }
    public void setDataSource(Integer dataSource) { this.dataSource = dataSource; }
    public String getImageUrl() { return imageUrl; }
    public String getLinkUrl() { return linkUrl; }
    public String getTitle() { return title; }
}
