package net.cytevia.antonym.module;

/**
 * One history row: the entry's id and title, its place in the history, and the entry's text.
 */
public class ItemListviewRiwayat {
    private int id;
    private String judul;
    private int noUrut;
    private int k;
    private String artinya;

    public ItemListviewRiwayat(int id, String judul, int noUrut, int k, String artinya) {
        this.id = id;
        this.judul = judul;
        this.noUrut = noUrut;
        this.k = k;
        this.artinya = artinya;
    }

    public int getId() {
        return id;
    }

    public String getJudul() {
        return judul;
    }

    public String getArtinya() {
        return artinya;
    }
}
