/*
 * Holds one row of the T__NEWS table as plain fields, with getters and setters grouped
 * alphabetically. T_NewsDao builds it through the full constructor when reading a cursor, and
 * reads the getters when binding values for a write.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__NEWS".
 */
public class T_News {

    private Long id;
    /**
     * Primitive int because ID_NEWS is NOT NULL; the shorter constructors leave it at 0.
     */
    private int IdNews;
    private String LanguageCountryCode;
    private String Title;
    private String Description;
    /**
     * Must be non-null before a write: its column is NOT NULL and T_NewsDao binds it without a
     * null check.
     */
    private String ImageUri;
    private Integer ImageWidth;
    private Integer ImageHeight;
    private String DTINS;

    public T_News() {
    }

    public T_News(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the Properties ordinals 0 to 8 of T_NewsDao, and readEntity passes cursor
     * values positionally in that order.
     */
    public T_News(Long id, int IdNews, String LanguageCountryCode, String Title, String Description, String ImageUri, Integer ImageWidth, Integer ImageHeight, String DTINS) {
        this.id = id;
        this.IdNews = IdNews;
        this.LanguageCountryCode = LanguageCountryCode;
        this.Title = Title;
        this.Description = Description;
        this.ImageUri = ImageUri;
        this.ImageWidth = ImageWidth;
        this.ImageHeight = ImageHeight;
        this.DTINS = DTINS;
    }

    public String getDTINS() {
        return DTINS;
    }

    public String getDescription() {
        return Description;
    }

    public Long getId() {
        return id;
    }

    public int getIdNews() {
        return IdNews;
    }

    public Integer getImageHeight() {
        return ImageHeight;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public Integer getImageWidth() {
        return ImageWidth;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public String getTitle() {
        return Title;
    }

    public void setDTINS(String DTINS) {
        this.DTINS = DTINS;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdNews(int IdNews) {
        this.IdNews = IdNews;
    }

    public void setImageHeight(Integer ImageHeight) {
        this.ImageHeight = ImageHeight;
    }

    public void setImageUri(String ImageUri) {
        this.ImageUri = ImageUri;
    }

    public void setImageWidth(Integer ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

}
