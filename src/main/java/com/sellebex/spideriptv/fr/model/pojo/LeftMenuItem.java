/*
 * Only items built from a Category keep that category. The display name is also what toString
 * returns, so anything that renders items by toString shows it.
 */
package com.sellebex.spideriptv.fr.model.pojo;

/**
 * One entry of the left menu: a special list (all, favorites, recently) or a category.
 */
public class LeftMenuItem {

    public enum MenuItemSpecialType {ALL, FAVORITE, RECENTLY, CATEGORY}

    private String name;
    private MenuItemSpecialType menuItemSpecialType;
    private Category category;

    public LeftMenuItem(String name, MenuItemSpecialType menuItemSpecialType) {
        this.name = name;
        this.menuItemSpecialType = menuItemSpecialType;
    }

    public LeftMenuItem(Category category) {
        // The category's channel type, such as 2-Sport, becomes the shown name.
        this(category.getChannelType(), MenuItemSpecialType.CATEGORY);
        this.category = category;
    }

    /**
     * Tests the category field, not the type, so an item made with the first constructor stays
     * false even with type CATEGORY.
     */
    public boolean isCategory() {
        return category != null;
    }

    public Category getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public MenuItemSpecialType getMenuItemSpecialType() {
        return menuItemSpecialType;
    }

    @Override
    public String toString() {
        return name;
    }
}
