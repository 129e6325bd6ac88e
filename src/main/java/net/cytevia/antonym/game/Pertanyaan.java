/*
 * Runs one quiz round over the questions that TriviaQuizHelper returns for the level. nomor
 * indexes the current question and advances only from the result dialog's next button, which then
 * calls tampilkanSoal; that method ends the round once nomor reaches the list's size. Each
 * question is an array of the question text, four choices and the right answer.
 */
package net.cytevia.antonym.game;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import net.cytevia.antonym.R;
import net.cytevia.antonym.database.DataBaseHelper;

/**
 * The quiz: asks the questions of the level in the levelnya extra, scores 10 for each right answer
 * and says whether it was right. At the end it saves the score and opens GameUpload.
 */
public class Pertanyaan extends AppCompatActivity {
    private List<String[]> daftarSoal;
    private int nomor, skor;
    private String level;
    private TextView teksSoal, teksSkor;
    private Button[] pilihan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_pertanyaan);
        level = getIntent().getStringExtra("levelnya");
        daftarSoal = new TriviaQuizHelper(this).getPertanyaan(level);
        teksSoal = findViewById(R.id.soal);
        teksSkor = findViewById(R.id.skor);
        pilihan = new Button[]{findViewById(R.id.pilihan1), findViewById(R.id.pilihan2),
                findViewById(R.id.pilihan3), findViewById(R.id.pilihan4)};
        for (int i = 0; i < pilihan.length; i++) {
            final int dipilih = i + 1;
            // dipilih runs from 1 to 4, the choice slots of the question array, so it indexes the
            // chosen text directly.
            pilihan[i].setOnClickListener(v -> jawab(dipilih));
        }
        tampilkanSoal();
    }

    private void tampilkanSoal() {
        // An empty question list ends the round at once with a score of 0.
        if (nomor == daftarSoal.size()) {
            selesai();
            return;
        }
        String[] soal = daftarSoal.get(nomor);
        // Shows the one-based question number, the total and the score so far, for example
        // question 3 of 10 with 20 points.
        teksSkor.setText(getString(R.string.nomor_skor, nomor + 1, daftarSoal.size(), skor));
        teksSoal.setText(soal[0]);
        for (int i = 0; i < pilihan.length; i++) {
            pilihan[i].setText(soal[i + 1]);
        }
    }

    private void jawab(int dipilih) {
        String[] soal = daftarSoal.get(nomor);
        // An answer is right when the chosen text equals the answer text in slot 5.
        boolean benar = soal[dipilih].equals(soal[5]);
        if (benar) {
            skor += 10;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.game_dialog_informasi);
        // Back and taps outside cannot close the dialog, so the round moves on only through
        // dialogNext.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.correctText))
                .setText(benar ? getString(R.string.benar) : getString(R.string.salah, soal[5]));
        dialog.findViewById(R.id.dialogNext).setOnClickListener(v -> {
            dialog.dismiss();
            nomor++;
            tampilkanSoal();
        });
        dialog.show();
    }

    private void selesai() {
        new DataBaseHelper(this).addGameSkor(skor);
        Intent intent = new Intent(this, GameUpload.class);
        intent.putExtra("skor", String.valueOf(skor));
        intent.putExtra("level", level);
        startActivity(intent);
        finish();
    }
}
