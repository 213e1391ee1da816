/*
 * Shows one work or hire post and adapts its controls to who is viewing it. The poster of a work
 * post sees the details, and the poster of any other type sees a refreshable list of appliers.
 * Other users see the details along with apply or call and report buttons. The post arrives as a
 * parcelable argument and is read again in onCreateView. Click handling is delegated to listener
 * classes that are given this fragment.
 */
package app.listing.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

import java.util.ArrayList;

import org.syrirel.iamfree.Models.Applier;
import org.syrirel.iamfree.Models.Work;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;
import app.adapters.ApplierAdapter;
import app.api.ApiService;
import app.api.CategoryList;

import es.dmoral.toasty.Toasty;

import p32929.imfree.R;

public class PostInfoFragment extends Fragment {

    public TextView phoneNumberText;
    public TextView cvText;
    public TextView requirementsText;
    public TextView portfolioText;
    public TextView genderText;
    public CardView phoneNumberCard;
    public CardView cvCard;
    public CardView requirementsCard;
    public CardView portfolioCard;
    public CardView genderCard;
    public Button applyButton;
    public Button reportButton;
    public LinearLayout applyReportLayout;
    public LinearLayout postInfoLayout;
    public RecyclerView appliersRecycler;
    public ApplierAdapter appliersAdapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Type string that marks a work post; any other type, including "hire", takes the other
     * branches below.
     */
    public String workType = "work";
    /**
     * Backing list handed to ApplierAdapter in onCreateView.
     */
    public ArrayList<Applier> appliers = new ArrayList<>();
    public Work work;

    /**
     * Used when the fragment is restored; the work comes back from the arguments.
     */
    public PostInfoFragment() {
    }

    /**
     * Stores the work both in the field and in the arguments under "wh", so onCreateView can read
     * it back from the arguments.
     */
    public PostInfoFragment(Work work) {
        this.work = work;
        Bundle arguments = new Bundle();
        arguments.putParcelable("wh", work);
        setArguments(arguments);
    }

    /**
     * Does nothing for a null url. If no activity can open the link, the exception is caught and
     * the user is asked to install a browser.
     */
    public final void openUrl(String url) {
        if (url != null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ex) {
                ex.printStackTrace();
                Toasty.error(getContext(), "Please install a web browser", Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    /**
     * Shows the spinner before the request; ApplierListResponseCallback receives the result for
     * this post's id.
     */
    public void loadAppliers() {
        refreshLayout.setRefreshing(true);
        ApiService.getAppliers(work.get_id(), new ApplierListResponseCallback(this));
    }

    /**
     * Asks for CALL_PHONE at runtime through Dexter, and CallPermissionListener receives the
     * outcome.
     */
    @SuppressLint("MissingPermission")
    public void callNumber(View v) {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new CallPermissionListener(this))
                .check();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reading from the arguments rather than the field keeps the post available when the
        // fragment is rebuilt without the constructor that set it.
        work = getArguments().getParcelable("wh");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_post_info, container, false);

        //posted data views
        phoneNumberText = view.findViewById(R.id.phoneNumberTv);
        cvText = view.findViewById(R.id.userCvTv);
        requirementsText = view.findViewById(R.id.postRequirementsTv);
        portfolioText = view.findViewById(R.id.userPortfolioTv);
        genderText = view.findViewById(R.id.userGenderTv);

        //posted data card views for hiding
        phoneNumberCard = view.findViewById(R.id.phoneNumberCv);
        cvCard = view.findViewById(R.id.userCvCv);
        requirementsCard = view.findViewById(R.id.postRequirementsCv);
        portfolioCard = view.findViewById(R.id.userPortfolioCv);
        genderCard = view.findViewById(R.id.userGenderCv);
        applyButton = view.findViewById(R.id.applyBtn);
        reportButton = view.findViewById(R.id.reportBtn);

        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(new AppliersRefreshListener(this));

        phoneNumberText.setText("" + work.getUser().getPhoneNo());

        // The card shows the poster's CV and is hidden when the poster has none.
        if (work.getUser().getCv() == null || work.getUser().getCv().isEmpty())
            cvCard.setVisibility(View.GONE);
        else
            cvText.setText(work.getUser().getCv());

        requirementsText.setText("" + work.getRequirements());

        // Same rule as the CV card, for the poster's portfolio.
        if (work.getUser().getPortfolio() == null || work.getUser().getPortfolio().isEmpty())
            portfolioCard.setVisibility(View.GONE);
        else
            portfolioText.setText(work.getUser().getPortfolio());

        genderText.setText("" + work.getUser().getGender());

        applyReportLayout = view.findViewById(R.id.applyReportLl);
        postInfoLayout = view.findViewById(R.id.userPostInfoLl);
        appliersRecycler = view.findViewById(R.id.appliersRv);

        appliersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        appliersAdapter = new ApplierAdapter(getContext(), appliers);
        appliersRecycler.setAdapter(appliersAdapter);
        // Every optional section starts hidden, and the ownership and type checks below reveal
        // only what applies to this viewer.
        appliersRecycler.setVisibility(View.GONE);
        postInfoLayout.setVisibility(View.GONE);
        applyReportLayout.setVisibility(View.GONE);

        if (work.getUser().getEmail().toLowerCase().equals(CategoryList.profile.getEmail().toLowerCase())) {
            //my own post
            if (work.getType().equals(workType))
                postInfoLayout.setVisibility(View.VISIBLE);
            else {
                appliersRecycler.setVisibility(View.VISIBLE);
                loadAppliers();
            }
        } else {
            //someone else's
            if (work.getType().equals(workType)) {
                //its a work
                applyReportLayout.setVisibility(View.VISIBLE);
                postInfoLayout.setVisibility(View.VISIBLE);
                // On another user's work post the apply button reads "Call", and onApplyClicked
                // dials for work posts.
                applyButton.setText("Call");
            } else {
                //its a hire
                applyReportLayout.setVisibility(View.VISIBLE);
                postInfoLayout.setVisibility(View.VISIBLE);
                // For another user's hire post the poster's CV, portfolio and gender are hidden,
                // and the phone card appears only if the post allows showing the number.
                cvCard.setVisibility(View.GONE);
                portfolioCard.setVisibility(View.GONE);
                genderCard.setVisibility(View.GONE);
                phoneNumberCard.setVisibility(work.isShowPhoneNo() ? View.VISIBLE : View.GONE);
            }
        }

        // Listeners are attached whatever the visibility; cards set to GONE are not shown, so they
        // get no taps.
        phoneNumberCard.setOnClickListener(new CallClickListener(this));
        cvCard.setOnClickListener(new CvClickListener(this));
        portfolioCard.setOnClickListener(new PortfolioClickListener(this));
        applyButton.setOnClickListener(new CallOrActionClickListener(this));
        reportButton.setOnClickListener(new ActionClickListener(this));

        return view;
    }

    public void showCv(View view) {
        openUrl(work.getUser().getCv());
    }

    public void showPortfolio(View view) {
        openUrl(work.getUser().getPortfolio());
    }

    /**
     * NonEmptyInputValidator gates the confirm, with the given message for rejected text.
     * ReportDialogListener handles a confirmed reason.
     */
    public void showReportDialog(View view) {
        LovelyTextInputDialog dialog = new LovelyTextInputDialog(getContext());

        dialog.setTitle("Report user/post");
        dialog.setMessage("Please enter the reason why you think the user/post should be reported");
        dialog.setInputFilter("Text box cannot be empty", new NonEmptyInputValidator(this));
        dialog.setConfirmButton(android.R.string.ok, new ReportDialogListener(this));

        dialog.show();
    }

    /**
     * Work posts go straight to calling; other posts are applied to after a requirement check.
     */
    public void onApplyClicked(View view) {
        if (work.getType().equals(workType)) {
            callNumber(view);
        } else {
            boolean canApply;
            // Requirements are matched by substring on lowercased text. For example, "CV,
            // Portfolio" needs both a non-empty CV and a non-empty portfolio, while "no
            // requirements" or any type other than hire skips the check.
            String requirements = work.getRequirements().toLowerCase();
            if (work.getType().equals("hire") && !requirements.equals("no requirements")) {
                if (requirements.contains("cv"))
                    canApply = CategoryList.profile.getCv() != null && !CategoryList.profile.getCv().isEmpty();
                else
                    canApply = true;
                // The portfolio check runs after the CV check and can only turn canApply off, so
                // both must pass when both are listed.
                if (requirements.contains("portfolio") && (CategoryList.profile.getPortfolio() == null || CategoryList.profile.getPortfolio().isEmpty()))
                    canApply = false;
            } else {
                canApply = true;
            }
            // When canApply is false, the hint turns each comma into " and a ", so "CV,Portfolio"
            // reads "You need to have a CV and a Portfolio".
            if (canApply) {
                refreshLayout.setRefreshing(true);
                // The button is greyed with the divider color and an interstitial ad is rotated
                // before the apply request goes out; ApplyResponseCallback handles the reply.
                applyButton.setBackgroundColor(getContext().getResources().getColor(R.color.divider));
                AdManager.rotateInterstitial(true, getContext(), new AdCallback());
                ApiService.apply(work.getType(), work.get_id(), new ApplyResponseCallback(this));
            } else
                Toasty.info(getContext(), "You need to have a " + work.getRequirements().replace(",", " and a "), Toast.LENGTH_SHORT, true).show();
        }
    }
}
