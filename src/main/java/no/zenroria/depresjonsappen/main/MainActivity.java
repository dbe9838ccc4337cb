/*
 * Hosts the four-tab main screen, keeping a ViewPager and a bottom navigation bar in step, and
 * runs subscription billing for its fragments. Tab taps move the pager in
 * onNavigationItemSelected. Swipes select the matching tab in onPageSelected, which then goes back
 * through the same listener. The BillingClient built in onCreate is connected on each resume, and
 * its checks and purchase flow are offered to fragments through MainActivityCallbacks. Purchase
 * results arrive in onPurchasesUpdated, which acknowledges new purchases and confirms success,
 * while a database session spans onStart to onStop.
 */
package no.zenroria.depresjonsappen.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.uxcam.UXCam;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.databinding.ActivityMainBinding;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.profile.ProfileFragment;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;
import no.zenroria.depresjonsappen.utils.TrackingEventsUtils;

import org.parceler.Parcels;

public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener, MainActivityCallbacks, PurchasesUpdatedListener {

    /**
     * Extras key for a Parceler-wrapped task list that is handed to the dashboard tab.
     */
    public static final String ARG_TASKS_LIST = "ARG_TASKS_LIST";

    private ActivityMainBinding binding;
    private MainTabsAdapter adapter;

    /**
     * Starts empty so the adapter still gets a list when the launching intent carries no tasks.
     */
    private List<Task> tasks = new ArrayList<>();
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey(ARG_TASKS_LIST)) {
            // Parcels.unwrap reverses the Parceler wrapping the sender applied, and the result
            // replaces the empty default.
            tasks = Parcels.unwrap(bundle.getParcelable(ARG_TASKS_LIST));
        }

        binding.navigation.setOnNavigationItemSelectedListener(this);

        adapter = new MainTabsAdapter(getSupportFragmentManager(), tasks);
        binding.mainViewPager.setAdapter(adapter);
        binding.mainViewPager.addOnPageChangeListener(this);
        // With four pages, a limit of 3 keeps every tab's fragment alive whichever page is shown,
        // so no tab is torn down while swiping.
        binding.mainViewPager.setOffscreenPageLimit(3);

        // The activity itself is the purchase listener, so flows started by
        // initSubscriptionPurchase report to onPurchasesUpdated. The client will not build unless
        // pending purchases are enabled.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        Intercom.client().registerUnidentifiedUser();
        // Lifts the support launcher above the bottom navigation bar so it does not cover the
        // tabs.
        Intercom.client().setBottomPadding(getResources().getDimensionPixelSize(R.dimen.bottomNavigationHeight));

        UXCam.allowShortBreakForAnotherApp(true);
        UXCam.setMultiSessionRecord(false);
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");
        UXCam.setAutomaticScreenNameTagging(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opens a database session while the screen is visible, and onStop ends it, so the two
        // calls stay paired.
        DatabaseHandler.getInstance().initSession();
        Intercom.client().handlePushMessage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        DatabaseHandler.getInstance().endSession();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reconnects on every resume, and once setup finishes it queries subscription purchases on
        // the connected client.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the log page hint once. The flag is cleared before the dialog is built, so the hint
     * never returns even if the dialog is dismissed another way.
     */
    private void showFirstLogsFirstTimePopup() {
        if (SharedPrefUtils.isFirstTimeNewLogsPage()) {
            SharedPrefUtils.setNotFirstTimeNewLogsPage();
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(getString(R.string.log_page_first_time_message));
            dialog.setPositiveButton(getString(R.string.close), null);
            dialog.show();

        }
    }

    /**
     * Shows the MADRS hint only on the first visit to that page and only if at least one MADRS
     * result is stored. The flag is cleared on both branches, so a first visit with no results
     * means the hint is never shown later.
     */
    private void showFirstMadrsFirstTimePopup() {
        List<TaskPerformance> madrsPerformances = DatabaseHandler.getInstance().getMadrsTaskPerformances();
        
        if (SharedPrefUtils.isFirstTimeNewMadrsPage() && madrsPerformances.size() > 0) {
            SharedPrefUtils.setNotFirstTimeNewMadrsPage();
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(getString(R.string.madrs_page_first_time_message));
            dialog.setPositiveButton(getString(R.string.close), null);
            dialog.show();

        } else {
            SharedPrefUtils.setNotFirstTimeNewMadrsPage();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Reselecting the current tab returns false and changes nothing. Any other tab moves the
        // pager and logs the screen, and the support launcher is shown only on the profile tab.
        if (binding.navigation.getSelectedItemId() == item.getItemId()) {
            return false;
        } else {
            switch (item.getItemId()) {
                case R.id.navigation_dashboard:
                    SHApp.getInstance().tracking.logScreen(TrackingEventsUtils.Screens.Tasks, null);
                    SHApp.getInstance().tracking.logScreenTag("TasksScreen");
                    binding.mainViewPager.setCurrentItem(MainTabsAdapter.DASHBOARD_INDEX);
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
                    break;
                case R.id.navigation_madrs:
                    SHApp.getInstance().tracking.logScreen(TrackingEventsUtils.Screens.DepressionTest, null);
                    SHApp.getInstance().tracking.logScreenTag("DepressionTestScreen");
                    binding.mainViewPager.setCurrentItem(MainTabsAdapter.MADRS_INDEX);
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
                    break;
                case R.id.navigation_log:
                    SHApp.getInstance().tracking.logScreen(TrackingEventsUtils.Screens.History, null);
                    SHApp.getInstance().tracking.logScreenTag("HistoryScreen");
                    binding.mainViewPager.setCurrentItem(MainTabsAdapter.LOGS_INDEX);
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
                    break;
                case R.id.navigation_profile:
                    SHApp.getInstance().tracking.logScreen(TrackingEventsUtils.Screens.Me, null);
                    SHApp.getInstance().tracking.logScreenTag("ProfileScreen");
                    binding.mainViewPager.setCurrentItem(MainTabsAdapter.PROFILE_INDEX);
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE);
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded only when the current page is the profile tab. getItem returns the
        // cached fragment for that position, so the live fragment receives them.
        if (adapter.getItem(binding.mainViewPager.getCurrentItem()) instanceof ProfileFragment) {
            adapter.getItem(binding.mainViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the bottom bar in step with swipes. setSelectedItemId goes through
        // onNavigationItemSelected, so tracking runs just as for a tap, and the pager is already
        // on the target page. Unknown positions fall back to the dashboard tab.
        switch (position) {
            case MainTabsAdapter.MADRS_INDEX:
                binding.navigation.setSelectedItemId(R.id.navigation_madrs);
                showFirstMadrsFirstTimePopup();
                break;
            case MainTabsAdapter.LOGS_INDEX:
                binding.navigation.setSelectedItemId(R.id.navigation_log);
                showFirstLogsFirstTimePopup();
                break;
            case MainTabsAdapter.PROFILE_INDEX:
                binding.navigation.setSelectedItemId(R.id.navigation_profile);
                break;
            case MainTabsAdapter.DASHBOARD_INDEX:
            default:
                binding.navigation.setSelectedItemId(R.id.navigation_dashboard);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null or empty list does nothing, and only the first purchase in the list is looked at.
        if (purchases != null && !purchases.isEmpty()) {
            Purchase purchase = purchases.get(0);

            // Only a completed purchase that is not yet acknowledged gets acknowledged; pending
            // purchases are left as they are. Google Play refunds purchases that are not
            // acknowledged in time.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
            }

            // The toast depends on a fresh query of the client's purchases, not on the purchase
            // just received.
            if (isUserSubscriptionActive()) {
                Toast.makeText(this, getString(R.string.premium_subscription_approved), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean isUserSubscriptionActive() {
        // Synchronous query. It returns true as soon as any subscription has the premium SKU in
        // the PURCHASED state, and false for a null list or no match.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);

        if (purchasesResult.getPurchasesList() != null) {
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                if (purchase.getSku().equals(getString(R.string.premium_subscription_sku))
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void initSubscriptionPurchase() {
        // Looks up details for the single premium SKU and, once they arrive asynchronously,
        // launches the purchase flow for the matching entry. The outcome reaches
        // onPurchasesUpdated.
        List<String> skuList = new ArrayList<>();
        skuList.add(getString(R.string.premium_subscription_sku));

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // The list is null when the query fails
                if (list == null) {
                    return;
                }
                // Stops at the first entry with the premium SKU, so at most one flow is launched
                // per call.
                for (SkuDetails skuDetails : list) {
                    if (skuDetails.getSku().equals(getString(R.string.premium_subscription_sku))) {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        billingClient.launchBillingFlow(MainActivity.this, billingFlowParams);
                        break;
                    }
                }
            }
        });
    }
}
