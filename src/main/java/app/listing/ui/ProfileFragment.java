/*
 * Edits the signed-in user's profile held in CategoryList.profile. onCreateView fills the fields
 * from it, and the gender card opens a picker that writes the choice straight back to the profile.
 * The save button copies the text fields in, checks the CV and portfolio links and sends the
 * update through ApiService. ProfileUpdateCallback then closes the loading dialog.
 */
package app.listing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ApiService;
import app.api.CategoryList;

import es.dmoral.toasty.Toasty;

import p32929.imfree.R;

public class ProfileFragment extends Fragment {

    public TextView phoneText;
    public TextView genderText;
    public CardView genderCard;
    public EditText nameEdit;
    public EditText cvEdit;
    public EditText portfolioEdit;
    public CircleImageView photoImage;
    public Button saveButton;
    /**
     * Non-cancelable progress dialog, shown during the update request and dismissed by
     * ProfileUpdateCallback on either outcome.
     */
    public LovelyProgressDialog loadingDialog;
    public String tag = ProfileFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_profile, container, false);

        loadingDialog = new LovelyProgressDialog(getContext())
                .setTitle("Loading")
                .setMessage("Please wait...")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false);

        nameEdit = view.findViewById(R.id.usersNameEt);
        phoneText = view.findViewById(R.id.phoneNumberTv);
        cvEdit = view.findViewById(R.id.userCvEt);
        portfolioEdit = view.findViewById(R.id.userPortfolioEt);
        genderText = view.findViewById(R.id.userGenderTv);
        photoImage = view.findViewById(R.id.profileImage);
        saveButton = view.findViewById(R.id.saveBtn);
        genderCard = view.findViewById(R.id.userGenderCv);

        nameEdit.setText("" + CategoryList.profile.getName());
        phoneText.setText("" + CategoryList.profile.getPhoneNo());
        // A null CV or portfolio shows as an empty field rather than the text "null".
        cvEdit.setText("" + (CategoryList.profile.getCv() == null ? "" : CategoryList.profile.getCv()));
        portfolioEdit.setText("" + (CategoryList.profile.getPortfolio() == null ? "" : CategoryList.profile.getPortfolio()));

        // A missing gender shows as "Not specified" until one is picked.
        if (CategoryList.profile.getGender() == null)
            genderText.setText("Not specified");
        else
            genderText.setText("" + CategoryList.profile.getGender());

        // An exception from starting the image load is only logged, so the rest of the screen is
        // still built.
        try {
            Picasso.get().load(CategoryList.profile.getPhoto()).into(photoImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        saveButton.setOnClickListener(new SaveClickListener(this));
        genderCard.setOnClickListener(new GenderPickerListener(this));

        return view;
    }

    public final boolean isValidUrl(String url) {
        Pattern p = Pattern.compile("^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$");
        Matcher m = p.matcher(url);
        return m.find();
    }

    /**
     * The fields are written to the shared profile before validation, so rejected text stays in
     * memory although nothing is sent. The CV is checked first and only one message shows per tap.
     * Empty CV or portfolio fields pass.
     */
    public final void saveProfile() {
        CategoryList.profile.setName(nameEdit.getText().toString());
        // The phone number comes from a TextView, not an edit field, so it is written back as
        // displayed.
        CategoryList.profile.setPhoneNo(phoneText.getText().toString());
        CategoryList.profile.setCv(cvEdit.getText().toString());
        CategoryList.profile.setPortfolio(portfolioEdit.getText().toString());
        if (!CategoryList.profile.getCv().isEmpty() && !isValidUrl(CategoryList.profile.getCv()))
            Toasty.info(getContext(), "CV download link should be a URL/link", Toast.LENGTH_SHORT, true).show();

        else if (!CategoryList.profile.getPortfolio().isEmpty() && !isValidUrl(CategoryList.profile.getPortfolio()))
            Toasty.info(getContext(), "Portfolio link should be a URL/link", Toast.LENGTH_SHORT, true).show();
        else {
            loadingDialog.show();
            ApiService.updateProfile(new ProfileUpdateCallback(this));
        }
    }

    public static void onSaveClicked(ProfileFragment fragment) {
        fragment.saveProfile();
    }

    public static String getTag(ProfileFragment fragment) {
        return fragment.tag;
    }
}
