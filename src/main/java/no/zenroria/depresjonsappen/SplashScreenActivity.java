/*
 * Shows a splash layout while all tasks are parsed from JSON on a background thread. It then opens
 * MainActivity with the parsed list, wrapped by Parceler, as an extra and closes itself.
 */
package no.zenroria.depresjonsappen;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.parceler.Parcels;

public class SplashScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splashscreen);

        JsonParser.isAlternativeThoughtTask(JsonParser.ACTIONS_TASK_ID);
        loadTasksFromJson();
    }

    private void loadTasksFromJson() {
        new ParseTasksTask().execute();
    }

    /**
     * doInBackground runs off the main thread and onPostExecute runs on it. The parse therefore
     * does not block the UI, while the next activity is started from the main thread.
     */
    private class ParseTasksTask extends AsyncTask<Void, Void, Intent> {

        @Override
        protected Intent doInBackground(Void... voids) {
            List<Task> tasks = JsonParser.getAllTasks(null);

            Intent newIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
            // Parcels.wrap makes the task list storable in the intent, under the key
            // MainActivity.ARG_TASKS_LIST.
            newIntent.putExtra(MainActivity.ARG_TASKS_LIST, Parcels.wrap(tasks));

            return newIntent;
        }

        @Override
        protected void onPostExecute(Intent newIntent) {
            if (newIntent != null) {
                startMainActivity(newIntent);
            } else {
                loadTasksFromJson();
            }
        }
    }

    /**
     * Calling finish right after startActivity removes the splash from the back stack, so Back
     * from MainActivity does not return here.
     */
    private void startMainActivity(Intent intent) {
        startActivity(intent);
        finish();
    }
}
