/*
 * One intro page: shows a single Step's instructions as paragraphs, plus a skip link or, on the
 * last page, a start button. Its arguments are built by newInstance and read back in onCreateView,
 * so the fragment must be created through newInstance. Button clicks go to the hosting
 * TaskIntroActivity, and play clicks open the video player.
 */
package no.zenroria.depresjonsappen.task.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.databinding.FragmentIntroPageBinding;
import no.zenroria.depresjonsappen.models.Step;
import no.zenroria.depresjonsappen.utils.ViewTransitionUtils;

import org.parceler.Parcels;

public class TaskIntroPageFragment extends Fragment implements View.OnClickListener, ParagraphAdapter.ParagraphMediaCallbacks {

    private static final String ARG_KEY_STEP = "ARG_KEY_STEP";
    private static final String ARG_KEY_IS_LAST_PAGE = "ARG_KEY_IS_LAST_PAGE";

    private FragmentIntroPageBinding binding;
    private Step step;
    private boolean isLastStep;

    /**
     * The Step is wrapped with Parceler so it fits in the arguments Bundle, which the system keeps
     * when it recreates the fragment.
     */
    public static TaskIntroPageFragment newInstance(Step step, boolean isLastPage) {
        TaskIntroPageFragment fragment = new TaskIntroPageFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_KEY_STEP, Parcels.wrap(step));
        args.putBoolean(ARG_KEY_IS_LAST_PAGE, isLastPage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_page, container, false);

        Bundle args = getArguments();

        if (args != null && args.containsKey(ARG_KEY_STEP)) {
            step = Parcels.unwrap(args.getParcelable(ARG_KEY_STEP));
            isLastStep = args.getBoolean(ARG_KEY_IS_LAST_PAGE);
        } else {
            // Failing here means a page built without newInstance is caught at once.
            throw new RuntimeException("Step argument not in Bundle!");
        }

        setup();

        binding.startTaskBt.setOnClickListener(this);
        binding.skipIntroTv.setOnClickListener(this);

        return binding.getRoot();
    }

    private void setup() {
        // Show Skip only for non-last screen and vice versa for start button
        binding.skipIntroTv.setVisibility(isLastStep ? View.GONE : View.VISIBLE);
        binding.startTaskBt.setVisibility(isLastStep ? View.VISIBLE : View.GONE);

        // The fragment itself receives play clicks; setItems on a fresh adapter diffs from an
        // empty list, so every paragraph is inserted.
        ParagraphAdapter adapter = new ParagraphAdapter(this);
        adapter.setItems(step.getInstructions());
        binding.paragraphsRv.setAdapter(adapter);
        binding.paragraphsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onClick(View view) {
        ((TaskIntroActivity) getActivity()).startTaskActivity();
    }

    @Override
    public void onPlayClicked(String videoUrl) {
        // No third argument is passed to the player.
        ViewTransitionUtils.startVideoPlayer(getActivity(), videoUrl, null);
    }
}
