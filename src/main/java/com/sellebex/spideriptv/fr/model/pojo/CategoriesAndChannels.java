package com.sellebex.spideriptv.fr.model.pojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The categories and the channels of one request, paired. Both lists are put in order here, so
 * that channel numbers follow category order, then channel order.
 */
public class CategoriesAndChannels {
    private List<Category> categories;
    private List<Channel> channels;

    public CategoriesAndChannels(List<Category> categories, List<Channel> channels) {
        this.categories = new ArrayList<>(categories);
        this.channels = new ArrayList<>(channels);
        Collections.sort(this.categories, new Category.CategoriesSorter());
        Collections.sort(this.channels, new Channel.ChannelsSorter());
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }
}
