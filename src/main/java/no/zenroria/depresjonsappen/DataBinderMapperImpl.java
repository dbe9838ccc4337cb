/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * and answers the reverse lookups the data binding runtime asks for. A layout id is first narrowed
 * to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then picks the
 * exact class, which lets one layout have a separate class per resource folder. getLayoutId goes
 * the other way, from tag string to layout id, and convertBrIdToString turns a numeric
 * bindable-property id into its name. All tables are static, filled once in static initializers
 * and only read afterwards.
 */
package no.zenroria.depresjonsappen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import no.zenroria.depresjonsappen.databinding.ActivityMainBindingImpl;
import no.zenroria.depresjonsappen.databinding.ActivityMainBindingSw600dpImpl;
import no.zenroria.depresjonsappen.databinding.ActivityPlayerBindingImpl;
import no.zenroria.depresjonsappen.databinding.ActivitySetDateBindingImpl;
import no.zenroria.depresjonsappen.databinding.ActivitySplashscreenBindingImpl;
import no.zenroria.depresjonsappen.databinding.ActivityTaskBindingImpl;
import no.zenroria.depresjonsappen.databinding.ActivityTaskIntroBindingImpl;
import no.zenroria.depresjonsappen.databinding.ActivityTaskListBindingImpl;
import no.zenroria.depresjonsappen.databinding.FragmentDashboardBindingImpl;
import no.zenroria.depresjonsappen.databinding.FragmentIntroPageBindingImpl;
import no.zenroria.depresjonsappen.databinding.FragmentLogBindingImpl;
import no.zenroria.depresjonsappen.databinding.FragmentMadrsBindingImpl;
import no.zenroria.depresjonsappen.databinding.FragmentProfileBindingImpl;
import no.zenroria.depresjonsappen.databinding.FragmentTaskPageBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemFeedbackBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemLogBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemMadrsResultBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemOptionRadioCheckBoxBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemOptionSliderBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemOptionTextBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemParagraphImageVideoBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemParagraphTextBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemProfileCategoryBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemProfileCategoryHeaderBindingImpl;
import no.zenroria.depresjonsappen.databinding.ListItemTaskBindingImpl;
import no.zenroria.depresjonsappen.databinding.LogsHeaderBindingImpl;
import no.zenroria.depresjonsappen.databinding.PopupFeedbackBindingImpl;
import no.zenroria.depresjonsappen.databinding.PopupSubscriptionUpgradeBindingImpl;
import no.zenroria.depresjonsappen.databinding.ProfileSmallHeaderBindingImpl;
import no.zenroria.depresjonsappen.databinding.SurveyHeaderBindingImpl;

/**
 * Acts as the data binding mapper for this app module. collectDependencies names one further
 * mapper, for layouts this class does not handle itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal layout numbers run from 1 to 29, with none at 0, because getDataBinder treats a
     * lookup result of 0 as "layout not known here". SparseIntArray.get returns 0 for a missing
     * key. Each constant must stay unique and match exactly one case in the switch of
     * getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYPLAYER = 2;

    private static final int LAYOUT_ACTIVITYSETDATE = 3;

    private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 4;

    private static final int LAYOUT_ACTIVITYTASK = 5;

    private static final int LAYOUT_ACTIVITYTASKINTRO = 6;

    private static final int LAYOUT_ACTIVITYTASKLIST = 7;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 8;

    private static final int LAYOUT_FRAGMENTINTROPAGE = 9;

    private static final int LAYOUT_FRAGMENTLOG = 10;

    private static final int LAYOUT_FRAGMENTMADRS = 11;

    private static final int LAYOUT_FRAGMENTPROFILE = 12;

    private static final int LAYOUT_FRAGMENTTASKPAGE = 13;

    private static final int LAYOUT_LISTITEMFEEDBACK = 14;

    private static final int LAYOUT_LISTITEMLOG = 15;

    private static final int LAYOUT_LISTITEMMADRSRESULT = 16;

    private static final int LAYOUT_LISTITEMOPTIONRADIOCHECKBOX = 17;

    private static final int LAYOUT_LISTITEMOPTIONSLIDER = 18;

    private static final int LAYOUT_LISTITEMOPTIONTEXT = 19;

    private static final int LAYOUT_LISTITEMPARAGRAPHIMAGEVIDEO = 20;

    private static final int LAYOUT_LISTITEMPARAGRAPHTEXT = 21;

    private static final int LAYOUT_LISTITEMPROFILECATEGORY = 22;

    private static final int LAYOUT_LISTITEMPROFILECATEGORYHEADER = 23;

    private static final int LAYOUT_LISTITEMTASK = 24;

    private static final int LAYOUT_LOGSHEADER = 25;

    private static final int LAYOUT_POPUPFEEDBACK = 26;

    private static final int LAYOUT_POPUPSUBSCRIPTIONUPGRADE = 27;

    private static final int LAYOUT_PROFILESMALLHEADER = 28;

    private static final int LAYOUT_SURVEYHEADER = 29;

    /**
     * Keys are R.layout resource ids and values are the LAYOUT_ constants above, sized for its 29
     * entries. Translating through this table lets the switch in getDataBinder run on small fixed
     * numbers rather than on resource ids.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

    static {
        // Each put pairs one layout resource with its internal number. A layout left out here
        // makes getDataBinder return null for it instead of building a binding, even if a case for
        // it exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.activity_set_date, LAYOUT_ACTIVITYSETDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.activity_task, LAYOUT_ACTIVITYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.activity_task_intro, LAYOUT_ACTIVITYTASKINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.fragment_intro_page, LAYOUT_FRAGMENTINTROPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.fragment_log, LAYOUT_FRAGMENTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.fragment_madrs, LAYOUT_FRAGMENTMADRS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.fragment_task_page, LAYOUT_FRAGMENTTASKPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_feedback, LAYOUT_LISTITEMFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_log, LAYOUT_LISTITEMLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_madrs_result, LAYOUT_LISTITEMMADRSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_option_radio_check_box, LAYOUT_LISTITEMOPTIONRADIOCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_option_slider, LAYOUT_LISTITEMOPTIONSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_option_text, LAYOUT_LISTITEMOPTIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_paragraph_image_video, LAYOUT_LISTITEMPARAGRAPHIMAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_paragraph_text, LAYOUT_LISTITEMPARAGRAPHTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_profile_category, LAYOUT_LISTITEMPROFILECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_profile_category_header, LAYOUT_LISTITEMPROFILECATEGORYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.list_item_task, LAYOUT_LISTITEMTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.logs_header, LAYOUT_LOGSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.popup_feedback, LAYOUT_POPUPFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.popup_subscription_upgrade, LAYOUT_POPUPSUBSCRIPTIONUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.profile_small_header, LAYOUT_PROFILESMALLHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(no.zenroria.depresjonsappen.R.layout.survey_header, LAYOUT_SURVEYHEADER);
    }

    /**
     * Builds the binding for a single root view in three steps: look up the internal number and
     * return null if it is 0, require a non-null tag, then compare the tag with the strings
     * expected for that layout. Example: R.layout.fragment_log gives 10, and a tag of
     * "layout/fragment_log_0" returns a new FragmentLogBindingImpl. Any other non-null tag for
     * that layout throws IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that was never put, such as a layout this table
        // does not list.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only layouts this mapper knows pass this test. The rest skip straight to the null at the
        // end, and their view tag is never read.
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known. A known layout with an untagged root
            // view is an error, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws, so no case falls through to the next. Tags are
            // compared with String.equals, so a tag must match exactly, including case and the
            // trailing suffix.
            switch(localizedLayoutId) {
                // activity_main is the only layout here with two accepted tags. The default folder
                // tag yields ActivityMainBindingImpl and the sw600dp folder tag yields
                // ActivityMainBindingSw600dpImpl, so the binding class follows the resource
                // variant that was inflated.
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // The new binding is built on the view that was passed in, together with
                        // the given component.
                        return new ActivityMainBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingSw600dpImpl(component, view);
                    }
                    // Reached for a tag that names neither variant, for example
                    // "layout/activity_main_1". The message includes the received tag so the wrong
                    // one can be seen.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // Every layout from here on has one folder variant and one accepted tag. The same
                // shape repeats for each: return on a match, otherwise throw.
                case LAYOUT_ACTIVITYPLAYER: {
                    if ("layout/activity_player_0".equals(tag)) {
                        return new ActivityPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETDATE: {
                    if ("layout/activity_set_date_0".equals(tag)) {
                        return new ActivitySetDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_date is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASHSCREEN: {
                    if ("layout/activity_splashscreen_0".equals(tag)) {
                        return new ActivitySplashscreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTASK: {
                    if ("layout/activity_task_0".equals(tag)) {
                        return new ActivityTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTASKINTRO: {
                    if ("layout/activity_task_intro_0".equals(tag)) {
                        return new ActivityTaskIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_intro is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTASKLIST: {
                    if ("layout/activity_task_list_0".equals(tag)) {
                        return new ActivityTaskListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINTROPAGE: {
                    if ("layout/fragment_intro_page_0".equals(tag)) {
                        return new FragmentIntroPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOG: {
                    if ("layout/fragment_log_0".equals(tag)) {
                        return new FragmentLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_log is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMADRS: {
                    if ("layout/fragment_madrs_0".equals(tag)) {
                        return new FragmentMadrsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_madrs is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTASKPAGE: {
                    if ("layout/fragment_task_page_0".equals(tag)) {
                        return new FragmentTaskPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_page is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMFEEDBACK: {
                    if ("layout/list_item_feedback_0".equals(tag)) {
                        return new ListItemFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMLOG: {
                    if ("layout/list_item_log_0".equals(tag)) {
                        return new ListItemLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_log is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMMADRSRESULT: {
                    if ("layout/list_item_madrs_result_0".equals(tag)) {
                        return new ListItemMadrsResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_madrs_result is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMOPTIONRADIOCHECKBOX: {
                    if ("layout/list_item_option_radio_check_box_0".equals(tag)) {
                        return new ListItemOptionRadioCheckBoxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_option_radio_check_box is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMOPTIONSLIDER: {
                    if ("layout/list_item_option_slider_0".equals(tag)) {
                        return new ListItemOptionSliderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_option_slider is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMOPTIONTEXT: {
                    if ("layout/list_item_option_text_0".equals(tag)) {
                        return new ListItemOptionTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_option_text is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMPARAGRAPHIMAGEVIDEO: {
                    if ("layout/list_item_paragraph_image_video_0".equals(tag)) {
                        return new ListItemParagraphImageVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_paragraph_image_video is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMPARAGRAPHTEXT: {
                    if ("layout/list_item_paragraph_text_0".equals(tag)) {
                        return new ListItemParagraphTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_paragraph_text is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMPROFILECATEGORY: {
                    if ("layout/list_item_profile_category_0".equals(tag)) {
                        return new ListItemProfileCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_profile_category is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMPROFILECATEGORYHEADER: {
                    if ("layout/list_item_profile_category_header_0".equals(tag)) {
                        return new ListItemProfileCategoryHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_profile_category_header is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMTASK: {
                    if ("layout/list_item_task_0".equals(tag)) {
                        return new ListItemTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_task is invalid. Received: " + tag);
                }
                case LAYOUT_LOGSHEADER: {
                    if ("layout/logs_header_0".equals(tag)) {
                        return new LogsHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for logs_header is invalid. Received: " + tag);
                }
                case LAYOUT_POPUPFEEDBACK: {
                    if ("layout/popup_feedback_0".equals(tag)) {
                        return new PopupFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_POPUPSUBSCRIPTIONUPGRADE: {
                    if ("layout/popup_subscription_upgrade_0".equals(tag)) {
                        return new PopupSubscriptionUpgradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_subscription_upgrade is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILESMALLHEADER: {
                    if ("layout/profile_small_header_0".equals(tag)) {
                        return new ProfileSmallHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_small_header is invalid. Received: " + tag);
                }
                case LAYOUT_SURVEYHEADER: {
                    if ("layout/survey_header_0".equals(tag)) {
                        return new SurveyHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for survey_header is invalid. Received: " + tag);
                }
            }
        }
        // Returned for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any lookup number
        // without a matching case. The caller then gets no binding and no exception.
        return null;
    }

    /**
     * Variant for a layout whose root is several views. The tag is read from the first of them
     * only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same rule applies as in the single-view method: 0 means the layout is not known
        // here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose first view is untagged throws RuntimeException, just as the
            // single-view method does.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases, so for every known layout with a tagged first view the
            // method ends by returning null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of getDataBinder: turns a tag string into its R.layout id, returning 0 for a null
     * tag or an unknown one. Example: both "layout-sw600dp/activity_main_0" and
     * "layout/activity_main_0" return R.layout.activity_main.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes first so that a null tag is answered with 0 without consulting the
        // map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key. The Integer is unboxed only after the null
        // check below, so an unknown tag gives 0 rather than a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a bindable-property id into its name through InnerBrLookup. Ids 0 to 12 have names,
     * and any other id, negative ones included, yields null. Example: 10 gives "task" and 13 gives
     * null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // May be null; no default name is substituted for an unknown id.
        return tmpVal;
    }

    /**
     * Builds a new list on each call, holding one mapper from the androidx base adapters library.
     * A caller that needs bindings for layouts unknown here can ask the mappers in this list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names of the property ids. As a static nested class it is initialized on first use
     * of sKeys, in convertBrIdToString, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * 13 entries, with ids 0 to 12 and no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            // Id 0 holds the name "_all". The names for ids 1 to 12 follow in alphabetical order,
            // which fixes the number each one carries.
            sKeys.put(0, "_all");
            sKeys.put(1, "imagePath");
            sKeys.put(2, "isDone");
            sKeys.put(3, "madrsPerformance");
            sKeys.put(4, "negativeTitle");
            sKeys.put(5, "option");
            sKeys.put(6, "paragraph");
            sKeys.put(7, "positiveTitle");
            sKeys.put(8, "question");
            sKeys.put(9, "success");
            sKeys.put(10, "task");
            sKeys.put(11, "taskPerformance");
            sKeys.put(12, "text");
        }
    }

    /**
     * Backs getLayoutId. Like InnerBrLookup, its table is built on the first call that reads
     * sKeys, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 30 keys for 29 layouts, because activity_main has two tags.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

        static {
            // Keys must equal the tag strings matched in getDataBinder character for character. A
            // key that differed would make getLayoutId return 0 for a tag that getDataBinder
            // accepts.
            sKeys.put("layout/activity_main_0", no.zenroria.depresjonsappen.R.layout.activity_main);
            // A second key for the same layout id. Both activity_main tags map back to one
            // R.layout value here, while getDataBinder maps them to two different classes.
            sKeys.put("layout-sw600dp/activity_main_0", no.zenroria.depresjonsappen.R.layout.activity_main);
            sKeys.put("layout/activity_player_0", no.zenroria.depresjonsappen.R.layout.activity_player);
            sKeys.put("layout/activity_set_date_0", no.zenroria.depresjonsappen.R.layout.activity_set_date);
            sKeys.put("layout/activity_splashscreen_0", no.zenroria.depresjonsappen.R.layout.activity_splashscreen);
            sKeys.put("layout/activity_task_0", no.zenroria.depresjonsappen.R.layout.activity_task);
            sKeys.put("layout/activity_task_intro_0", no.zenroria.depresjonsappen.R.layout.activity_task_intro);
            sKeys.put("layout/activity_task_list_0", no.zenroria.depresjonsappen.R.layout.activity_task_list);
            sKeys.put("layout/fragment_dashboard_0", no.zenroria.depresjonsappen.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_intro_page_0", no.zenroria.depresjonsappen.R.layout.fragment_intro_page);
            sKeys.put("layout/fragment_log_0", no.zenroria.depresjonsappen.R.layout.fragment_log);
            sKeys.put("layout/fragment_madrs_0", no.zenroria.depresjonsappen.R.layout.fragment_madrs);
            sKeys.put("layout/fragment_profile_0", no.zenroria.depresjonsappen.R.layout.fragment_profile);
            sKeys.put("layout/fragment_task_page_0", no.zenroria.depresjonsappen.R.layout.fragment_task_page);
            sKeys.put("layout/list_item_feedback_0", no.zenroria.depresjonsappen.R.layout.list_item_feedback);
            sKeys.put("layout/list_item_log_0", no.zenroria.depresjonsappen.R.layout.list_item_log);
            sKeys.put("layout/list_item_madrs_result_0", no.zenroria.depresjonsappen.R.layout.list_item_madrs_result);
            sKeys.put("layout/list_item_option_radio_check_box_0", no.zenroria.depresjonsappen.R.layout.list_item_option_radio_check_box);
            sKeys.put("layout/list_item_option_slider_0", no.zenroria.depresjonsappen.R.layout.list_item_option_slider);
            sKeys.put("layout/list_item_option_text_0", no.zenroria.depresjonsappen.R.layout.list_item_option_text);
            sKeys.put("layout/list_item_paragraph_image_video_0", no.zenroria.depresjonsappen.R.layout.list_item_paragraph_image_video);
            sKeys.put("layout/list_item_paragraph_text_0", no.zenroria.depresjonsappen.R.layout.list_item_paragraph_text);
            sKeys.put("layout/list_item_profile_category_0", no.zenroria.depresjonsappen.R.layout.list_item_profile_category);
            sKeys.put("layout/list_item_profile_category_header_0", no.zenroria.depresjonsappen.R.layout.list_item_profile_category_header);
            sKeys.put("layout/list_item_task_0", no.zenroria.depresjonsappen.R.layout.list_item_task);
            sKeys.put("layout/logs_header_0", no.zenroria.depresjonsappen.R.layout.logs_header);
            sKeys.put("layout/popup_feedback_0", no.zenroria.depresjonsappen.R.layout.popup_feedback);
            sKeys.put("layout/popup_subscription_upgrade_0", no.zenroria.depresjonsappen.R.layout.popup_subscription_upgrade);
            sKeys.put("layout/profile_small_header_0", no.zenroria.depresjonsappen.R.layout.profile_small_header);
            sKeys.put("layout/survey_header_0", no.zenroria.depresjonsappen.R.layout.survey_header);
        }
    }
}
