/*
 * Screen for the MADRS test, with a line chart of past scores, a list of earlier results and a
 * button that starts a new test. The list adapter is created once in onCreateView. onResume
 * reloads the list, decides whether the button is enabled, rebuilds the chart and stores the host
 * activity as MainActivityCallbacks. The button's click handler uses that callback for the
 * subscription check, so onResume must have run before a tap is handled. Tapping a past result
 * opens that task in review mode when its history is available.
 */
package no.zenroria.depresjonsappen.madrs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.databinding.FragmentMadrsBinding;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.main.MainActivityCallbacks;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.PopupUtils;
import no.zenroria.depresjonsappen.utils.TimeUtils;

import org.parceler.Parcels;

/**
 * Fragment containing the logic to display the chart and the history of MADRS tests
 *
 */

public class MadrsFragment extends Fragment implements View.OnClickListener, MadrsLogAdapter.OnMadrsResultClickedListener {

    private FragmentMadrsBinding binding;
    /**
     * Set in onResume by casting the host activity. onClick reads it for the subscription check
     * and the purchase flow.
     */
    private MainActivityCallbacks mainActivityCallbacks;

    public MadrsFragment() {
        // empty constructor
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_madrs, container, false);

        // Creates the adapter that onResume later casts to MadrsLogAdapter.
        setup();

        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();

        // This should update the UI
        ((MadrsLogAdapter) binding.list.getAdapter()).setItems(DatabaseHandler.getInstance().getMadrsTaskPerformancesFromMostRecent());

        // The MADRS test can only be taken once the welcome task is done, and at most once a day
        if (!DatabaseHandler.getInstance().wasTaskDoneSuccessfully(JsonParser.getWelcomeTask().getId())) {
            binding.takeTestButton.setEnabled(false);
        } else if (DatabaseHandler.getInstance().wasTaskDoneSuccessfullyToday(JsonParser.getMadrsTask().getId())) {
            binding.takeTestButton.setEnabled(false);
        } else {
            binding.takeTestButton.setEnabled(true);
        }

        // This should update the UI
        setupChart();

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivityCallbacks = (MainActivity) getActivity();
    }

    private void setup() {
        MadrsLogAdapter adapter = new MadrsLogAdapter(this);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The fragment itself handles this button's clicks in onClick.
        binding.takeTestButton.setOnClickListener(this);
    }

    private void setupChart() {
        // Points follow this list's order: entry i has x = i and y = its score, so three tests
        // give points at x 0, 1 and 2.
        final List<TaskPerformance> madrsTaskPerformances = DatabaseHandler.getInstance().getMadrsTaskPerformances();

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < madrsTaskPerformances.size(); i++) {
            entries.add(new Entry(i, madrsTaskPerformances.get(i).getScore()));
        }

        ViewGroup.LayoutParams params = binding.chartContainerCl.getLayoutParams();
        // The chart section uses a different, empty-state height when there are no tests.
        params.height = getResources()
                .getDimensionPixelSize(entries.isEmpty() ? R.dimen.empty_chart_section_height : R.dimen.chart_section_height);
        binding.chartContainerCl.setLayoutParams(params);

        if (entries.isEmpty()) {
            binding.takeTestButton.setText(getString(R.string.take_madrs_test));
        }

        // Set before the early return, so an empty chart still shows the no-tests message.
        binding.chart.setNoDataText(getString(R.string.no_tests));
        binding.chart.setNoDataTextColor(getResources().getColor(R.color.primary_text_color));

        // With no tests there is nothing to plot, and the rest of the styling is skipped.
        if (madrsTaskPerformances.isEmpty()) {
            return;
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setCircleColor(getResources().getColor(R.color.chart_circle_color));
        dataSet.setCircleColorHole(getResources().getColor(R.color.chart_circle_color));
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(4f);
        dataSet.setColor(getResources().getColor(R.color.chart_circle_color));
        dataSet.disableDashedLine();
        dataSet.setDrawValues(false);

        LineData lineData = new LineData(dataSet);
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);

        LineChart chart = binding.chart;
        chart.setData(lineData);
        chart.invalidate(); // refresh

        chart.setDragEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setClickable(false);
        chart.setDrawGridBackground(false);
        chart.setContentDescription("");
        chart.getLegend().setEnabled(false);
        chart.getDescription().setText("");

        // At most 10 points are visible at once. Older points are reached by dragging, which is
        // enabled above.
        chart.setVisibleXRangeMaximum(10f);

        // Display Y axis to the left, not to the right
        chart.getAxisLeft().setDrawZeroLine(true);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setCenterAxisLabels(true);
        chart.getAxisLeft().setAxisMinimum(0f);
        // The left axis is fixed to the range 0 to 55 regardless of the scores.
        chart.getAxisLeft().setAxisMaximum(55f);
        chart.getAxisLeft().setDrawTopYLabelEntry(false);
        chart.getAxisLeft().setTextSize(SHApp.isTablet ? 16f : 14f);
        chart.getAxisRight().setEnabled(false);

        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setGranularity(1f);
        // Ends the axis 0.8 past the last index, which leaves room after the last point. With 3
        // tests the axis runs from 0 to 2.2.
        chart.getXAxis().setAxisMaximum((float) (entries.size() - 0.8));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTextSize(SHApp.isTablet ? 16f : 14f);
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override public String getFormattedValue(float value, AxisBase axis) {
                // Labels appear only at whole, non-negative x values, which are list indexes.
                if (value % 1 != 0 || value < 0) {
                    return "";
                }
                int intValue = (int) value;
                // A month label is drawn at index 0 and wherever the month differs from the
                // previous test's. If indexes 0 and 1 fall in one month and 2 in the next, only 0
                // and 2 get labels. Index 0 is checked first, so index - 1 is never read there.
                if (intValue == 0
                        || !TimeUtils.areTheSameMonth(madrsTaskPerformances.get(intValue).getTimestamp(),
                        madrsTaskPerformances.get(intValue - 1).getTimestamp())) {
                    return TimeUtils.getStringMonth(madrsTaskPerformances.get(intValue).getTimestamp());
                }
                return "";
            }
        });

        // Offsets are given as left, top, right, bottom. The negative values trim space at the top
        // and right.
        chart.setExtraOffsets(0f, -10f, -10f, 5f);
        chart.setBackground(getResources().getDrawable(R.drawable.chart_background));

        if (!madrsTaskPerformances.isEmpty()) {
            // Scrolls so the newest points, at the end of the list, are in view.
            chart.moveViewToX(madrsTaskPerformances.size());
        }
    }

    private void launchMadrsTest() {
        // Starts the test normally, without the review-mode extras.
        Intent intent = new Intent(getActivity(), TaskIntroActivity.class);
        intent.putExtra(TaskIntroActivity.ARG_TASK_KEY, Parcels.wrap(JsonParser.getMadrsTask()));
        startActivity(intent);
    }

    @Override public void onClick(View view) {
        // Currently only takeTestButton uses this interface. If more views are added, a switch will have to be added
        // Freemium users who have done 10 or more tasks need an active subscription to take the MADRS test
        if (SHApp.isFreemium && DatabaseHandler.getInstance().countTasksDoneSuccessfully() >= 10) {
            // Subscribed users go straight to the test. Others see the premium popup, whose
            // upgrade button starts a subscription purchase through the host activity.
            if (mainActivityCallbacks.isUserSubscriptionActive()) {
                launchMadrsTest();
            } else {
                PopupUtils.showPremiumPopup(getActivity(), new PopupUtils.PremiumPopupListener() {
                    @Override public void upgrade() {
                        mainActivityCallbacks.initSubscriptionPurchase();
                    }
                });
            }
        } else {
            // When SHApp.isFreemium is false, or fewer than 10 tasks were done successfully, the
            // test starts without a subscription check. For example, a user with 9 successful
            // tasks starts the test directly.
            launchMadrsTest();
        }
    }

    @Override public void onMadrsResultClicked(TaskPerformance performance) {
        Task task = JsonParser.getTaskForId(performance.getTaskId());

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(performance.getTimestamp());

        // Survey tasks need stored history for that day, otherwise a dialog is shown. If the check
        // passes, the task opens in review mode with the performance time.
        if (task.getSurvey() != null && !DatabaseHandler.getInstance().hasHistoryForTask(task.getId(), date)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setMessage(getString(R.string.historic_task_not_available_message));
            alertDialog.setPositiveButton(getString(R.string.close), null);
            alertDialog.show();
            return;
        }

        Intent intent = new Intent(getActivity(), TaskIntroActivity.class);
        intent.putExtra(TaskIntroActivity.ARG_TASK_KEY, Parcels.wrap(task));
        intent.putExtra(TaskIntroActivity.ARG_REVIEW_MODE_KEY, true);
        intent.putExtra(TaskIntroActivity.ARG_TASK_PERFORMANCE_DATE_KEY, date.getTimeInMillis());
        startActivity(intent);
    }
}
