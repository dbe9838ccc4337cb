/*
 * Binds task, date and image data to Android views: task icons chosen by task type and done state,
 * log-style date labels, and pictures loaded from the app's assets under images/. All methods are
 * static and keep no state. Each reads resources from the view's own context, except the date
 * label, which takes its strings from the application context held by SHApp.
 */
package no.zenroria.depresjonsappen.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.models.Task;

public class BindingUtils {

    private static final String TAG = BindingUtils.class.getSimpleName();

    public static void setIconForTask(ImageView imageView, Task task, boolean taskDone) {
        Context context = imageView.getContext();

        // Each task type maps to a normal icon and a greyed variant used once the task is done;
        // any type not listed falls back to the text icon pair.
        switch (task.getType()) {
            case TEXT:
                imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_text_disabled : R.drawable.ic_text));
                break;
            case VIDEO:
                imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_video_disabled : R.drawable.ic_video));
                break;
            case AUDIO:
                imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_sound_disabled : R.drawable.ic_sound));
                break;
            case COGNITIVE:
                imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_cloud_disabled : R.drawable.ic_cloud));
                break;
            case ACTIVITY:
                imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_person_disabled : R.drawable.ic_person));
                break;
            case SURVEY:
                imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_survey_disabled : R.drawable.ic_survey));
                break;
            default:
                imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_text_disabled : R.drawable.ic_text));
                break;
        }
    }

    /**
     * Same done/not-done choice as the task icons, applied to the row's arrow.
     */
    public static void setArrowForTask(ImageView imageView, boolean taskDone) {
        Context context = imageView.getContext();
        imageView.setImageDrawable(context.getResources().getDrawable(taskDone ? R.drawable.ic_arrow_right_disabled : R.drawable.ic_arrow_right));
    }

    public static void setDateToLogFormat(TextView textView, Long timestamp) {
        // The calendar from SharedPrefUtils.getToday is only a carrier: setTimeInMillis replaces
        // its instant with the timestamp, which must not be null since it is unboxed here.
        Calendar calendar = SharedPrefUtils.getToday();
        calendar.setTimeInMillis(timestamp);
        Date date = calendar.getTime();

        Context context = SHApp.getInstance().getApplicationContext();

        String dateInfo;
        // Today and yesterday get localized words; any other date, past or future, is formatted by
        // TimeUtils.dateToLogFormat.
        if (TimeUtils.isToday(date)) {
            dateInfo = context.getString(R.string.today);
        } else if (TimeUtils.isYesterday(date)) {
            dateInfo = context.getString(R.string.yesterday);
        } else {
            dateInfo = TimeUtils.dateToLogFormat(date);
        }

        textView.setText(dateInfo);
    }

    public static void setLogIconForTask(ImageView imageView, Task task) {
        // A null task leaves the image view unchanged.
        if (task == null) {
            return;
        }

        Context context = imageView.getContext();

        // Uses the same type mapping as setIconForTask but with the dark variants and no done
        // state; unlisted types fall back to the dark text icon.
        switch (task.getType()) {
            case TEXT:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_text_dark));
                break;
            case VIDEO:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_video_dark));
                break;
            case AUDIO:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sound_dark));
                break;
            case COGNITIVE:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cloud_dark));
                break;
            case ACTIVITY:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_dark));
                break;
            case SURVEY:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_survey_dark));
                break;
            default:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_text_dark));
                break;
        }
    }

    public static void setImageForImageView(ImageView imageView, String imageName) {

        // With no name the bundled placeholder drawable is shown instead of reading assets.
        if (imageName == null) {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.placeholder));
            return;
        }

        AssetManager assetManager = imageView.getContext().getAssets();
        InputStream inputStream;
        Drawable drawable;

        try {
            // A name without a dot is given a .jpeg extension, so "cat" opens images/cat.jpeg
            // while "cat.png" is opened as is.
            String[] splitImageName = imageName.split("\\.");

            if (splitImageName.length < 2) {
                imageName = imageName + ".jpeg";
            }

            inputStream = assetManager.open("images/" + imageName);
            drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();
            imageView.setImageDrawable(drawable);
        } catch (IOException ex) {
            Log.w(TAG, "Image " + imageName + " not found");
        }

    }

    public static void setImageForPopupImageView(ImageView imageView, String imageName) {
        // Unlike setImageForImageView, a null name clears the view rather than showing the
        // placeholder; otherwise the extension rule and asset loading are the same.
        if(imageName == null) {
            imageView.setImageDrawable(null);
        } else {
            AssetManager assetManager = imageView.getContext().getAssets();
            InputStream inputStream;
            Drawable drawable;

            try {
                String[] splitImageName = imageName.split("\\.");

                if(splitImageName.length < 2) {
                    imageName += ".jpeg";
                }

                inputStream = assetManager.open("images/" + imageName);
                drawable = Drawable.createFromStream(inputStream, null);
                inputStream.close();
                imageView.setImageDrawable(drawable);
            } catch (IOException ex) {
                Log.w(TAG, "Image " + imageName + " not found");
            }
        }
    }

}
