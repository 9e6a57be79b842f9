/*
 * A channel category read from server JSON, with unknown JSON fields ignored, plus a comparator
 * that sorts categories by an order number derived lazily from the category name.
 */
package com.sellebex.spideriptv.fr.model.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Comparator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable{
    private int id;
    private String channelType ;
    private String logoLink;
    /**
     * Null until CategoriesSorter fills it in; once set it is kept, so the name is not parsed
     * again.
     */
    private Integer order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Sorts ascending by order, so categories with no numeric prefix, which get 100, come after
     * those numbered below 100; compare writes the computed order into the Category objects
     * themselves.
     */
    public static class CategoriesSorter implements Comparator<Category>
    {
        @Override
        public int compare(Category o1, Category o2) {
            if(o1.order == null) setOrder(o1);
            if(o2.order == null) setOrder(o2);
            return o1.order.compareTo(o2.order);
        }

        // takes the order from a numeric prefix like "3-News", otherwise 100
        private void setOrder(Category category)
        {
            if(category.order == null)
            {
                if(category.channelType.contains("-"))
                    try{
                        // Only the text before the first dash counts: "12-Sport" gives 12, while
                        // "News-24" fails to parse and gets 100.
                        int order = Integer.parseInt(category.channelType.split("-")[0]);
                        category.setOrder(order);
                    }catch (Exception ignore){category.setOrder(100);}
                    else category.setOrder(100);
            }
        }

    }



}
