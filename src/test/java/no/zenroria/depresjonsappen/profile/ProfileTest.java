/*
 * Checks the profile tab: keeping the typed name, storing and showing a picked image, and the
 * feedback sections built from stored answers. The sections are read under the new-patterns,
 * strengths and depressed-me choices. PickedImage replaces MediaStore's getBitmap for this class,
 * so a picked image is decoded from the content stream registered for its URI. answer and thought
 * write answers straight through DatabaseHandler, and openMe opens the profile tab on a new main
 * screen. row and height read feedback rows, where a height of 0 marks a collapsed row.
 */
package no.zenroria.depresjonsappen.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h900dp", shadows = ProfileTest.PickedImage.class)
public class ProfileTest extends AppTest {

    /** Reads the picked image as the platform does (Robolectric's own shadow returns a blank one). */
    @Implements(MediaStore.Images.Media.class)
    public static class PickedImage {
        /**
         * The stream opened for the URI is decoded as is and closed by try-with-resources once
         * decoding ends.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private static MainActivity openMe() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.navigation_profile));
        return main;
    }

    private static View row(MainActivity main, int position) {
        return ((RecyclerView) main.findViewById(R.id.feedbackRv)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int height(MainActivity main, int position) {
        return row(main, position).getLayoutParams().height;
    }

    /**
     * Value i goes to question i of the task, so answer(35, 0, 1, 2, 0) sets questions 0 to 3.
     */
    private static void answer(int task, int... values) {
        for (int i = 0; i < values.length; i++) {
            DatabaseHandler.getInstance().setCustomTaskPerformance(task, i, values[i]);
        }
    }

    /**
     * The question's text comes from the task's survey and is stored with its index and value; a
     * question index out of range throws from List.get.
     */
    private static void thought(int task, int question, int value) {
        Task alternative = JsonParser.getTaskForId(task);
        DatabaseHandler.getInstance().setAlternativeThought(alternative,
                alternative.getSurvey().getQuestions().get(question).getText(), question, value);
    }

    private static void pickImage(MainActivity main, int color) {
        click(main.findViewById(R.id.profileImage));
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker must be started with GET_CONTENT and request code 203; receiveResult later
        // matches it by the same intent.
        assertEquals(203, picker.requestCode);

        // A 4x4 bitmap filled with one colour is PNG-encoded and served at the picked URI, so
        // pixel (1,1) of both the shown and the stored image must equal that colour.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/1");
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // RESULT_OK with the URI as data is what the picker would send back after a pick.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();

        ImageView image = main.findViewById(R.id.profileImage);
        assertEquals(color, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1));
        assertEquals(color, SharedPrefUtils.getUserImage().getPixel(1, 1));
    }

    @Test
    public void theNameIsKeptAndThePickedImageIsStoredAndShown() {
        finishWelcome();
        MainActivity main = openMe();
        ((EditText) main.findViewById(R.id.profileName)).setText("Kari");
        // Setting the text alone, with no save step, is enough for a new screen to show the name.
        assertEquals("Kari", ((EditText) openMe().findViewById(R.id.profileName)).getText().toString());
        pickImage(main, Color.RED);
    }

    @Test
    public void newPatternsShowTheYesThoughtsInSectionsAndAHeaderTapOpensItsSection() {
        finishWelcome();
        // Question 0 of task 431 gets value 1 and question 1 gets 0, while question 1 of task 411
        // gets 1; only the thoughts with value 1 appear below.
        thought(431, 0, 1);
        thought(431, 1, 0);
        thought(411, 1, 1);
        MainActivity main = openMe();

        // Rows 0 and 3 are collapsed to height 0, row 1 holds the open 431 section, and row 2 is
        // the next header.
        assertEquals(0, height(main, 0));
        assertEquals("My new thoughts\nKinder ways of thinking you have found\nKinder ways to see your efforts\n"
                + "Some things I do go well.\n", texts(row(main, 1)));
        assertEquals("Things I do that help\n", texts(row(main, 2)));
        assertEquals(0, height(main, 3));

        // Tapping the header in row 2 collapses rows 1 and 2 and opens row 3 at wrap-content
        // height, showing the 411 thought.
        click(row(main, 2));
        assertEquals(0, height(main, 1));
        assertEquals(0, height(main, 2));
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, height(main, 3));
        assertEquals("Things I do that help\nActivities that make you feel better\nWays to get up in the morning\n"
                + "I could open the curtains as soon as I wake up.\n", texts(row(main, 3)));

        // With these answers the strengths choice has nothing to show, so the list hides and the
        // empty notice appears.
        click(main.findViewById(R.id.my_strengths_rb));
        assertEquals(View.GONE, main.findViewById(R.id.feedbackRv).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noContentLl).getVisibility());
    }

    @Test
    public void strengthsAndDepressedMeKeepTheAnswersAboveTheirThresholds() {
        finishWelcome();
        // Task 99 is stored with seven answers of 3 and a final 0, then done.
        answer(99, 3, 3, 3, 3, 3, 3, 3, 0);
        done(99, false);
        // The values vary within each task, and only the answers above each task's threshold reach
        // the sections below.
        answer(35, 0, 1, 2, 0);
        answer(24, 1, 0, 0);
        answer(23, 0, 0);
        answer(22, 0, 0);
        answer(21, 0, 0, 2);
        answer(69, 0, 1);
        answer(46, 1);
        answer(40, 4, 4, 4);
        answer(42, 0, 0, 5);
        MainActivity main = openMe();

        click(main.findViewById(R.id.my_strengths_rb));
        assertEquals("My strengths\nWhat you are good at\nI keep going when things are hard.\n"
                + "I care about other people.\n", texts(row(main, 1)));

        click(main.findViewById(R.id.depressed_me_rb));
        // Ten rows form five header-and-content pairs, with the headers at the even positions.
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.feedbackRv)).getAdapter().getItemCount());
        String headers = "";
        for (int i = 0; i < 10; i += 2) {
            headers += texts(row(main, i));
        }
        assertEquals("My health\nPeople around me\nMy symptoms\nMy feelings\nMy depressed thoughts\n", headers);
        assertEquals("My depressed thoughts\nThoughts that come when you feel low\nThings will never get better.\n",
                texts(row(main, 9)));
    }
}
