/*
 * Holds one entry's values as read for the list screens; its id is what those screens send to
 * Details as the id extra.
 */
package net.cytevia.antonym.module;

/**
 * One tbsinonim entry in a list: id, title, summary, category, icon and favorite mark.
 */
public class ItemListview {
    private int id;
    private String judulnya;
    private String artinya;
    private int k;
    private String icon;
    private String favorit;

    /**
     * Values are stored as given; no field is checked here or changed after construction.
     */
    public ItemListview(int id, String judulnya, String artinya, int k, String icon, String favorit) {
        this.id = id;
        this.judulnya = judulnya;
        this.artinya = artinya;
        this.k = k;
        this.icon = icon;
        this.favorit = favorit;
    }

    public int getId() {
        return id;
    }

    public String getJudulnya() {
        return judulnya;
    }

    public String getArtinya() {
        return artinya;
    }

    public int getk() {
        return k;
    }

    public String getIcon() {
        return icon;
    }
}
