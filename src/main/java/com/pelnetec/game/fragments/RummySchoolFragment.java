package com.pelnetec.game.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ace2three.client.context.ApplicationContext;
import com.hdw.models.rummySchool.RummySchoolVideoModel;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.adapter.LearnRummyLanguageAdapter;
import com.pelnetec.game.utils.VideoDownloadUtils;
import com.pelnetec.lobby.model.RummySchoolUserDataModel;
import com.pelnetec.rummylobby.activity.RummyLobbyActivity;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * The Rummy School screen: the school's steps, each with the player's progress in it; a step opens its
 * practice table through its link. Below them the learner picks the language of the learn-rummy video,
 * which is then fetched. It registers with the container while shown and is reloaded when
 * the player's school details change.
 */
public class RummySchoolFragment extends Fragment {

    /** The steps: their link, the progress entry they read ("0", "1", "2"; none for the show validator) and name. */
    private static final String[][] STEPS = {{"RummyBasics", "0", "Rummy Basics"}, {"LearnRummy", "1", "Learn Rummy"},
            {"GetMinimum", "2", "Get Minimum"}, {"ShowValidator", null, "Show Validator"}};
    /** Where the steps' links come from. */
    private static final String SOURCE = "RS_Dashboard";

    private ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        View root = inflater.inflate(R.layout.rummy_school, parent, false);
        LinearLayout steps = root.findViewById(R.id.school_steps);
        HashMap<String, RummySchoolUserDataModel> progress = container().getPlayer().getRummySchoolDataModelHashMap();
        String module = getArguments() == null ? null : getArguments().getString("Module");
        for (String[] step : STEPS) {
            RummySchoolUserDataModel activity = step[1] == null || progress == null ? null : progress.get(step[1]);
            TextView row = (TextView) inflater.inflate(R.layout.rummy_school_step, steps, false);
            row.setText(stepText(step[2], activity));
            row.setTag(step[0]);
            row.setSelected(step[0].equalsIgnoreCase(module));
            row.setOnClickListener(v -> openStep(step[0]));
            steps.addView(row);
        }
        // the lobby shows the school without its header and footer: the back row returns to the games lobby
        root.findViewById(R.id.school_back).setOnClickListener(v -> ((RummyLobbyActivity) requireActivity()).getLobbyViewModel().openGamesLobby());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showVideoLanguages(view);
    }

    /** The languages of the learn-rummy video (the school's settings); the chosen one's video is fetched. */
    private void showVideoLanguages(View root) {
        List<RummySchoolVideoModel> videos = ConfigRummy.getInstance().getRummySchoolConfig().getVideoAssets();
        List<Pair<String, String>> languages = new ArrayList<>();
        for (RummySchoolVideoModel video : videos) {
            String name = video.getLanguage().isEmpty() ? VideoDownloadUtils.INSTANCE.getVideoPath(video) : video.getLanguage();
            languages.add(new Pair<>(name, video.getVideoUrl()));
        }
        RecyclerView list = root.findViewById(R.id.learn_rummy_language_selection_rv);
        root.findViewById(R.id.learn_rummy_screen_subtitle).setVisibility(languages.isEmpty() ? View.GONE : View.VISIBLE);
        list.setVisibility(languages.isEmpty() ? View.GONE : View.VISIBLE);
        if (languages.isEmpty()) return;
        LearnRummyLanguageAdapter adapter = new LearnRummyLanguageAdapter(requireContext(), languages, 0);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // a video already fetched (or being fetched) is not fetched again
        adapter.getUpdateLiveData().observe(getViewLifecycleOwner(), VideoDownloadUtils.INSTANCE::download);
    }

    /** "Learn Rummy · Medium · ₹50 bonus · Completed" as far as the activity is known. */
    private static String stepText(String name, RummySchoolUserDataModel activity) {
        if (activity == null) return name;
        StringBuilder text = new StringBuilder(activity.getActivityName() == null ? name : activity.getActivityName());
        if (activity.getDifficulty() != null) text.append(" · ").append(activity.getDifficulty());
        if (activity.getBonusAmount() != null) text.append(" · ₹").append(activity.getBonusAmount()).append(" bonus");
        if ("Y".equalsIgnoreCase(activity.getCompletionStatus())) text.append(" · Completed");
        return text.toString();
    }

    /** A step's link, as the school's other links reach the lobby. */
    private void openStep(String page) {
        HashMap<String, String> link = new HashMap<>();
        link.put("Location", page);
        link.put("From_Rummy", SOURCE);
        ConfigRummy.getInstance().handleDeepLink(requireActivity(), link);
    }

    @Override
    public void onResume() {
        super.onResume();
        container().setRummySchoolFragment(this);
    }

    @Override
    public void onDestroy() {
        if (container().getRummySchoolFragment() == this) container().setRummySchoolFragment(null);
        super.onDestroy();
    }

    /** Rebuilds the screen with the latest details. */
    public void reload() {
        if (!isAdded()) return;
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }
}
