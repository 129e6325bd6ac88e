package net.cytevia.antonym.module;

/**
 * One row of the categories table: id, name, icon file name and number of entries.
 */
public class Categorie {
    private int id;
    private String name;
    private String icon;
    private int jumlah;

    public Categorie(int id, String name, String icon, int jumlah) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.jumlah = jumlah;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getJumlah() {
        return jumlah;
    }
}
