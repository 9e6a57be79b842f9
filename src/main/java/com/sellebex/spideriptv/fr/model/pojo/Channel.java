/*
 * A TV channel as sent by the server: id, name, category id, stream URL, sort order and several
 * cover values, with unknown JSON fields ignored. It also carries a display number, which
 * ChannelsProvider.getChannelByDisplayNumber searches on, and a decrypted flag. Two channels are
 * equal when their channel_id matches, whatever their other fields hold, and ChannelsSorter orders
 * them by sortOrder.
 */
package com.sellebex.spideriptv.fr.model.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Comparator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Channel implements Serializable{
    private int channel_id;
    private String channel_name;
    private String channel_description;
    private String channel_type;
    /**
     * ChannelsProvider.getChannelsOfCategory compares this with Category.getId() to group channels
     * by category.
     */
    private int channel_type_id;
    private String channel_logo;
    private String playURL;
    /**
     * Null when the JSON omits it; ChannelsSorter replaces null with 100 on the object itself.
     */
    private Integer sortOrder;

    private Double coverx;
    private Double covery;
    private Double coverh;
    private Double coverw;
    private Integer coverlr;

    private int displayNumber;
    /**
     * Starts false for every new Channel, including those Jackson builds when the JSON leaves out
     * this field.
     */
    private Boolean decrypted = false;

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_description() {
        return channel_description;
    }

    public void setChannel_description(String channel_description) {
        this.channel_description = channel_description;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public int getChannel_type_id() {
        return channel_type_id;
    }

    public void setChannel_type_id(int channel_type_id) {
        this.channel_type_id = channel_type_id;
    }

    public String getChannel_logo() {
        return channel_logo;
    }

    public void setChannel_logo(String channel_logo) {
        this.channel_logo = channel_logo;
    }

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Double getCoverx() {
        return coverx;
    }

    public void setCoverx(Double coverx) {
        this.coverx = coverx;
    }

    public Double getCovery() {
        return covery;
    }

    public void setCovery(Double covery) {
        this.covery = covery;
    }

    public Double getCoverh() {
        return coverh;
    }

    public void setCoverh(Double coverh) {
        this.coverh = coverh;
    }

    public Double getCoverw() {
        return coverw;
    }

    public void setCoverw(Double coverw) {
        this.coverw = coverw;
    }

    public Integer getCoverlr() {
        return coverlr;
    }

    public void setCoverlr(Integer coverlr) {
        this.coverlr = coverlr;
    }

    public Boolean getDecrypted() {
        return decrypted;
    }

    public void setDecrypted(Boolean decrypted) {
        this.decrypted = decrypted;
    }

    /**
     * Compares only channel_id, so two objects with the same id but different names or URLs count
     * as equal; objects of any other type never do.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if(o instanceof Channel)
        {
            Channel channel = (Channel)o;
            if(this.channel_id == channel.channel_id) result = true;
        }
        return result;
    }

    public int getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(int displayNumber) {
        this.displayNumber = displayNumber;
    }

    /**
     * Ascending by sortOrder, with a missing value stored back as 100: a channel with 5 sorts
     * before one that has none, and that one now holds 100.
     */
    public static class ChannelsSorter implements Comparator<Channel> {
        @Override
        public int compare(Channel o1, Channel o2) {
            if(o1.getSortOrder()==null) o1.setSortOrder(100);
            if(o2.getSortOrder()==null) o2.setSortOrder(100);
            return o1.getSortOrder().compareTo(o2.getSortOrder());
        }
    }

}
