/*
 * Immutable row data for the app picker: ItemClickAction adds id to the picked set or removes it
 * from there, and the row shows title and icon.
 */
package unnamed;

/**
 * One app of the bypass-apps picker (ListItemContent kind 0): its package name (id), its label
 * (title) and its icon.
 */
public final class ItemData {
    public final String id;
    public final String title;
    public final Object icon;

    public ItemData(String id, String title, Object icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
