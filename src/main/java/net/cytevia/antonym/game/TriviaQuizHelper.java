package net.cytevia.antonym.game;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.cytevia.antonym.database.DataBaseHelper;

/**
 * Reads the quiz questions from the kuis table of the app's database.
 */
public class TriviaQuizHelper {
    private DataBaseHelper mDBHelper;

    public TriviaQuizHelper(Context context) {
        mDBHelper = new DataBaseHelper(context);
    }

    /**
     * Ten questions of the level in random order, each as the question, four choices and the
     * right answer.
     */
    public List<String[]> getPertanyaan(String level) {
        List<String[]> daftar = new ArrayList<>();
        Cursor c = mDBHelper.getReadableDatabase().rawQuery("select soal, pilihan1, pilihan2, pilihan3, pilihan4, jawaban"
                + " from kuis where level=? order by random() limit 10", new String[]{level});
        while (c.moveToNext()) {
            String[] soal = new String[6];
            for (int i = 0; i < soal.length; i++) {
                soal[i] = c.getString(i);
            }
            daftar.add(soal);
        }
        c.close();
        return daftar;
    }
}
