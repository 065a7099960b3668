/*
 * Checks typing exercises and passages with PDFs in books s2_bk6_bio and s1_bk1, using Screens to
 * walk from a book's cover to its tiles. answer types into the page the pager currently shows and
 * taps its check button. Scores are then read back from the app's database through Screens.scores.
 * No PDF is drawn here, so the RecordingPdfRenderer shadow captures the file the app opens, and
 * the test compares that file byte for byte with the bundled asset.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raldebex.practiceapp.ui.exercises.ExerciseActivity;
import com.raldebex.practiceapp.ui.exercises.PDFActivity;
import com.raldebex.practiceapp.ui.exercises.PDFandExerciseActivity;
import com.raldebex.practiceapp.ui.exercises.TypingExerciseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static com.raldebex.practiceapp.Screens.assertScreen;
import static com.raldebex.practiceapp.Screens.list;
import static com.raldebex.practiceapp.Screens.next;
import static com.raldebex.practiceapp.Screens.openBook;
import static com.raldebex.practiceapp.Screens.page;
import static com.raldebex.practiceapp.Screens.scores;
import static com.raldebex.practiceapp.Screens.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TypingAndPdfTest {

    /**
     * Taps the whole tile at position and returns the screen the tile starts.
     */
    private Activity tapTile(Activity tiles, int position) throws Exception {
        list(tiles, R.id.mRecyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(tiles);
    }

    /**
     * Idling first makes sure the pager has built its pages. getCurrentItem counts from 0 but
     * questions are numbered from 1, hence the +1. The second idle runs what the check posts.
     */
    private void answer(Activity typing, String text) {
        shadowOf(getMainLooper()).idle();
        ViewPager pager = (ViewPager) typing.findViewById(R.id.pager);
        View current = page(pager, pager.getCurrentItem() + 1);
        ((EditText) current.findViewById(R.id.edit_text_typing)).setText(text);
        current.findViewById(R.id.correct_answer).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void typedAnswersAreCheckedAndTheWrongOneListed() throws Exception {
        Activity tiles = tapRow(openBook("s2_bk6_bio"), R.id.lvExercise, 0, R.id.txtExerciseListItem);
        Activity typing = tapTile(tiles, 1);
        assertScreen(TypingExerciseActivity.class, typing);
        // The surrounding spaces in " Bees " are expected not to count against the answer: the
        // result dialog shows the first row in green and the second in red.
        answer(typing, " Bees ");
        typing.findViewById(R.id.mPagerLeftSwipe).performClick();
        answer(typing, " Bees ");
        answer(typing, "carnivores");

        Dialog answers = ShadowDialog.getLatestDialog();
        ListView rows = (ListView) answers.findViewById(R.id.list);
        // The ListView creates no row views until it is laid out. populateItems builds them, so
        // getChildCount and getChildAt work.
        shadowOf(rows).populateItems();
        assertEquals(2, rows.getChildCount());
        assertEquals(Color.GREEN, ((TextView) rows.getChildAt(0).findViewById(R.id.answer_choice)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) rows.getChildAt(1).findViewById(R.id.answer_choice)).getCurrentTextColor());
        // One of the two questions was right, so a single score row is stored, reading 1/2.
        assertEquals(Arrays.asList("1/2"), scores());

        // See-more opens a second dialog that lists only the wrongly answered question, shown with
        // the text herbivores.
        answers.findViewById(R.id.btnDialogSeeMore).performClick();
        ListView wrong = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        shadowOf(wrong).populateItems();
        assertEquals(1, wrong.getChildCount());
        assertEquals("herbivores", ((TextView) wrong.getChildAt(0).findViewById(R.id.answer_choice)).getText().toString());
    }

    @Test
    public void compositionShowsItsAnswerAndStoresNoScore() throws Exception {
        // Row 0 of s1_bk1 leads to a composition list, and tile 0 of its first entry is a typing
        // page.
        Activity composition = tapRow(openBook("s1_bk1"), R.id.lvExercise, 0, R.id.txtExerciseListItem);
        Activity typing = tapTile(tapRow(composition, R.id.lvExercise, 0, R.id.txtExerciseListItem), 0);
        answer(typing, "My school is small.");
        // A composition shows the on_exercise_completion text as its answer and stores no score
        // row.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.on_exercise_completion),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvAnswer)).getText().toString());
        assertTrue(scores().isEmpty());
    }

    /**
     * Opens row 1 of s1_bk1's list, then the row at position in the passage list that follows, and
     * returns that passage's tile screen.
     */
    private Activity passage(int position) throws Exception {
        Activity sections = openBook("s1_bk1");
        return tapRow(tapRow(sections, R.id.lvExercise, 1, R.id.txtExerciseListItem), R.id.lvExercise, position, R.id.txtExerciseListItem);
    }

    /** Robolectric renders no PDF: this records the file PdfRenderer is given and shows no page. */
    @Implements(PdfRenderer.class)
    public static class RecordingPdfRenderer {
        /**
         * This is static because Robolectric creates the shadow instance itself. The test reads
         * the last opened file from here.
         */
        static File opened;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws Exception {
            // The descriptor's /proc/self/fd entry resolves to the file it was opened on. This
            // depends on a host that has /proc, such as Linux.
            opened = new File("/proc/self/fd/" + input.getFd()).getCanonicalFile();
        }

        @Implementation
        protected int getPageCount() {
            // With zero pages the PDF screen has nothing to render.
            return 0;
        }

        @Implementation
        protected void close() {
        }
    }

    @Test
    @Config(shadows = RecordingPdfRenderer.class)
    public void pdfTileOpensThePassageFile() throws Exception {
        Activity withPdf = tapTile(passage(0), 0);
        assertScreen(PDFandExerciseActivity.class, withPdf);
        // The passage's tile screen offers two tiles, the PDF first.
        assertEquals(2, list(withPdf, R.id.mRecyclerView).getAdapter().getItemCount());
        Activity pdf = tapTile(withPdf, 0);
        assertScreen(PDFActivity.class, pdf);
        File opened = RecordingPdfRenderer.opened;
        assertEquals("the_river.pdf", opened.getName());
        // The file given to PdfRenderer must be named the_river.pdf and hold exactly the bytes of
        // the bundled asset.
        InputStream asset = pdf.getAssets().open("PracticeApp/pdf/the_river.pdf");
        byte[] expected = new byte[asset.available()];
        asset.read(expected);
        assertArrayEquals(expected, Files.readAllBytes(opened.toPath()));
    }

    @Test
    public void secondPassageOpensItsOwnQuestions() throws Exception {
        Activity tiles = passage(1);
        list(tiles, R.id.mRecyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first tile of passage 2 opens a dialog, and its OK button is what starts the
        // exercise.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK).performClick();
        Activity exercise = next(tiles);
        assertScreen(ExerciseActivity.class, exercise);
        assertEquals("Passage 2: The market", ((ExerciseActivity) exercise).getSupportActionBar().getTitle().toString());
        // EXERCISE_LIST is static and shared. The checks make sure it holds passage 2's options
        // and none from passage 1.
        assertTrue(BaseActivity.EXERCISE_LIST.get(0).getOptionList().contains("a. a visit to the market"));
        assertFalse(BaseActivity.EXERCISE_LIST.get(0).getOptionList().contains("a. a trip to the river"));
    }
}
